/*
 * Binds five views of a ManualSelectActivity to its fields by id, taking the window's decor view
 * as the root when no other view is given, and nulls the same five fields on unbind. Each view is
 * required, so a layout that lacks one of the ids or holds a view of another class fails at
 * construction.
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

public class ManualSelectActivity_ViewBinding implements Unbinder {
  private ManualSelectActivity target;

  @UiThread
  public ManualSelectActivity_ViewBinding(ManualSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualSelectActivity_ViewBinding(ManualSelectActivity target, View source) {
    // The target is kept only so that unbind can reach the same fields later.
    this.target = target;

    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mManualSelectDateTvStartDate = Utils.findRequiredViewAsType(source, R.id.manualSelectDateTvStartDate, "field 'mManualSelectDateTvStartDate'", TextView.class);
    target.mManualSelectDateTvStartDes = Utils.findRequiredViewAsType(source, R.id.manualSelectDateTvStartDes, "field 'mManualSelectDateTvStartDes'", TextView.class);
    target.mManualSelectDateNextTv = Utils.findRequiredViewAsType(source, R.id.manualSelectDateNextTv, "field 'mManualSelectDateNextTv'", TextView.class);
    target.mManualSelectDatePicker = Utils.findRequiredViewAsType(source, R.id.manualSelectDatePicker, "field 'mManualSelectDatePicker'", DayPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualSelectActivity target = this.target;
    // A second unbind on the same instance throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRdNaviBar = null;
    target.mManualSelectDateTvStartDate = null;
    target.mManualSelectDateTvStartDes = null;
    target.mManualSelectDateNextTv = null;
    target.mManualSelectDatePicker = null;
  }
}
