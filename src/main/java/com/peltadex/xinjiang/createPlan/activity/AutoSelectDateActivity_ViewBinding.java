/*
 * Connects AutoSelectDateActivity's annotated fields to the views in its layout and later releases
 * them. The constructor looks up each view by id under the given root and assigns it to the
 * matching field. unbind nulls every field and can only run once.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.common.calendarview.DayPickerView;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class AutoSelectDateActivity_ViewBinding implements Unbinder {
  private AutoSelectDateActivity target;

  @UiThread
  public AutoSelectDateActivity_ViewBinding(AutoSelectDateActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoSelectDateActivity_ViewBinding(AutoSelectDateActivity target, View source) {
    this.target = target;

    // Each lookup is typed to the field's class. The quoted field name identifies the field in the
    // error if a view is not found.
    target.mAutoSelectDateNavBar = Utils.findRequiredViewAsType(source, R.id.autoSelectDateNavBar, "field 'mAutoSelectDateNavBar'", RDNaviBar.class);
    target.mAutoSelectDatePicker = Utils.findRequiredViewAsType(source, R.id.autoSelectDatePicker, "field 'mAutoSelectDatePicker'", DayPickerView.class);
    target.mAutoSelectDateNextTv = Utils.findRequiredViewAsType(source, R.id.autoSelectDateNextTv, "field 'mAutoSelectDateNextTv'", TextView.class);
    target.mAutoSelectDateTvDayCount = Utils.findRequiredViewAsType(source, R.id.autoSelectDateTvDayCount, "field 'mAutoSelectDateTvDayCount'", TextView.class);
    target.mAutoSelectDateTvStartDate = Utils.findRequiredViewAsType(source, R.id.autoSelectDateTvStartDate, "field 'mAutoSelectDateTvStartDate'", TextView.class);
    target.mAutoSelectDateTvStartDes = Utils.findRequiredViewAsType(source, R.id.autoSelectDateTvStartDes, "field 'mAutoSelectDateTvStartDes'", TextView.class);
    target.mAutoSelectDateTvEndDes = Utils.findRequiredViewAsType(source, R.id.autoSelectDateTvEndDes, "field 'mAutoSelectDateTvEndDes'", TextView.class);
    target.mAutoSelectDateTvEndDate = Utils.findRequiredViewAsType(source, R.id.autoSelectDateTvEndDate, "field 'mAutoSelectDateTvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoSelectDateActivity target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released while the activity object still
    // exists.
    target.mAutoSelectDateNavBar = null;
    target.mAutoSelectDatePicker = null;
    target.mAutoSelectDateNextTv = null;
    target.mAutoSelectDateTvDayCount = null;
    target.mAutoSelectDateTvStartDate = null;
    target.mAutoSelectDateTvStartDes = null;
    target.mAutoSelectDateTvEndDes = null;
    target.mAutoSelectDateTvEndDate = null;
  }
}
