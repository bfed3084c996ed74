/*
 * Connects SpotSelectActivity's @BindView fields to the views in its inflated layout. It looks up
 * each id under a root view and assigns the result to the matching field, checking the type for
 * all except the next-step background. unbind sets every one of those fields back to null and may
 * be called only once. The field-name strings passed with each lookup are used in the library's
 * error message when a view cannot be found.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class SpotSelectActivity_ViewBinding implements Unbinder {
  private SpotSelectActivity target;

  @UiThread
  public SpotSelectActivity_ViewBinding(SpotSelectActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotSelectActivity_ViewBinding(SpotSelectActivity target, View source) {
    this.target = target;

    target.mSpotSelectNavBar = Utils.findRequiredViewAsType(source, R.id.spotSelectNavBar, "field 'mSpotSelectNavBar'", RDNaviBar.class);
    // Assigned as a plain View with no type check, because the field is declared as View; every
    // other lookup here also checks the view's class.
    target.mSpotSelectNextBg = Utils.findRequiredView(source, R.id.spotSelectNextBg, "field 'mSpotSelectNextBg'");
    target.mSpotSelectTvNext = Utils.findRequiredViewAsType(source, R.id.spotSelectTvNext, "field 'mSpotSelectTvNext'", TextView.class);
    target.mSpotSelectTvCount = Utils.findRequiredViewAsType(source, R.id.spotSelectTvCount, "field 'mSpotSelectTvCount'", TextView.class);
    target.mSpotSelectTvTitleMatched = Utils.findRequiredViewAsType(source, R.id.spotSelectTvTitleMatched, "field 'mSpotSelectTvTitleMatched'", TextView.class);
    target.mSpotSelectRvMatched = Utils.findRequiredViewAsType(source, R.id.spotSelectRvMatched, "field 'mSpotSelectRvMatched'", RecyclerView.class);
    target.mSpotSelectRvOther = Utils.findRequiredViewAsType(source, R.id.spotSelectRvOther, "field 'mSpotSelectRvOther'", RecyclerView.class);
    target.mSpotSelectScrollView = Utils.findRequiredViewAsType(source, R.id.spotSelectScrollView, "field 'mSpotSelectScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotSelectActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpotSelectNavBar = null;
    target.mSpotSelectNextBg = null;
    target.mSpotSelectTvNext = null;
    target.mSpotSelectTvCount = null;
    target.mSpotSelectTvTitleMatched = null;
    target.mSpotSelectRvMatched = null;
    target.mSpotSelectRvOther = null;
    target.mSpotSelectScrollView = null;
  }
}
