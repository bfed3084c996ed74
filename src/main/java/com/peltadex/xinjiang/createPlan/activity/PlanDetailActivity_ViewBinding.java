/*
 * Looks up the three views named by PlanDetailActivity's @BindView fields, assigns them by id, and
 * sets them back to null on unbind.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;
import com.peltadex.xinjiang.widgets.ShareNavBar;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  private PlanDetailActivity target;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.mPlanDetailNavBar = Utils.findRequiredViewAsType(source, R.id.planDetailNavBar, "field 'mPlanDetailNavBar'", ShareNavBar.class);
    target.mPlanDetailTl = Utils.findRequiredViewAsType(source, R.id.planDetailTl, "field 'mPlanDetailTl'", TabLayout.class);
    target.mPlanDetailVp = Utils.findRequiredViewAsType(source, R.id.planDetailVp, "field 'mPlanDetailVp'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanDetailNavBar = null;
    target.mPlanDetailTl = null;
    target.mPlanDetailVp = null;
  }
}
