/*
 * Binds PlanFragment's six views for ButterKnife: the constructor finds each view by id in the
 * inflated layout and writes it into the fragment's package-private fields, and unbind sets those
 * fields back to null. The target reference is cleared on unbind, so a binding can be unbound only
 * once, and the fragment must not touch the views after onDestroyView.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.peltadex.xinjiang.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  /**
   * findRequiredViewAsType fails if an id is absent from the layout or has the wrong type, so
   * layout and field types must stay in step.
   */
  @UiThread
  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    target.mPlanListRvEg = Utils.findRequiredViewAsType(source, R.id.planListRvEg, "field 'mPlanListRvEg'", RecyclerView.class);
    target.mPlanListIvAdd = Utils.findRequiredViewAsType(source, R.id.planListIvAdd, "field 'mPlanListIvAdd'", ImageView.class);
    target.mRouteEmptyViewIv = Utils.findRequiredViewAsType(source, R.id.routeEmptyViewIv, "field 'mRouteEmptyViewIv'", ImageView.class);
    target.mPlanListHeader = Utils.findRequiredViewAsType(source, R.id.planListHeader, "field 'mPlanListHeader'", RecyclerViewHeader.class);
    target.mPlanListRvUser = Utils.findRequiredViewAsType(source, R.id.planListRvUser, "field 'mPlanListRvUser'", RecyclerView.class);
    target.mPlanListIvMine = Utils.findRequiredViewAsType(source, R.id.planListIvMine, "field 'mPlanListIvMine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind call reaches this check and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanListRvEg = null;
    target.mPlanListIvAdd = null;
    target.mRouteEmptyViewIv = null;
    target.mPlanListHeader = null;
    target.mPlanListRvUser = null;
    target.mPlanListIvMine = null;
  }
}
