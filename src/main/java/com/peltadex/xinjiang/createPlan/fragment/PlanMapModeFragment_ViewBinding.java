/*
 * Binds nine views of PlanMapModeFragment for ButterKnife: an AMap MapView, three TextViews, three
 * RecyclerViews and two ConstraintLayout containers. The constructor finds each by id in the
 * inflated view and writes it into the fragment's package-private fields, and unbind sets every
 * one back to null and drops the target reference. Because the target is cleared, unbind works
 * once and throws on any later call. Adding or renaming one of these fields in the fragment or its
 * layout means changing both the lookup and the matching null assignment here.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;

public class PlanMapModeFragment_ViewBinding implements Unbinder {
  private PlanMapModeFragment target;

  @UiThread
  public PlanMapModeFragment_ViewBinding(PlanMapModeFragment target, View source) {
    this.target = target;

    // The MapView is bound like any other view.
    target.mPlanMapModeMapView = Utils.findRequiredViewAsType(source, R.id.planMapModeMapView, "field 'mPlanMapModeMapView'", MapView.class);
    target.mPlanMapModeTvWhole = Utils.findRequiredViewAsType(source, R.id.planMapModeTvWhole, "field 'mPlanMapModeTvWhole'", TextView.class);
    target.mPlanMapModeRvDays = Utils.findRequiredViewAsType(source, R.id.planMapModeRvDays, "field 'mPlanMapModeRvDays'", RecyclerView.class);
    // The two ConstraintLayouts are separate containers, one for the whole-trip views and one for
    // the each-day views.
    target.mPlanMapModeWholeDaysCl = Utils.findRequiredViewAsType(source, R.id.planMapModeWholeDaysCl, "field 'mPlanMapModeWholeDaysCl'", ConstraintLayout.class);
    target.mPlanMapModeEachDayTvWhole = Utils.findRequiredViewAsType(source, R.id.planMapModeEachDayTvWhole, "field 'mPlanMapModeEachDayTvWhole'", TextView.class);
    target.mPlanMapModeTvDay = Utils.findRequiredViewAsType(source, R.id.planMapModeTvDay, "field 'mPlanMapModeTvDay'", TextView.class);
    // Three RecyclerViews in total are bound: the days list, the day-line list and the distance
    // list.
    target.mPlanMapModeRvDayLine = Utils.findRequiredViewAsType(source, R.id.planMapModeRvDayLine, "field 'mPlanMapModeRvDayLine'", RecyclerView.class);
    target.mPlanMapModeRvDistance = Utils.findRequiredViewAsType(source, R.id.planMapModeRvDistance, "field 'mPlanMapModeRvDistance'", RecyclerView.class);
    target.mPlanMapModeEachDayCl = Utils.findRequiredViewAsType(source, R.id.planMapModeEachDayCl, "field 'mPlanMapModeEachDayCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanMapModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above catch a repeated call.
    this.target = null;

    // Every field assigned in the constructor is set to null here, nine in all.
    target.mPlanMapModeMapView = null;
    target.mPlanMapModeTvWhole = null;
    target.mPlanMapModeRvDays = null;
    target.mPlanMapModeWholeDaysCl = null;
    target.mPlanMapModeEachDayTvWhole = null;
    target.mPlanMapModeTvDay = null;
    target.mPlanMapModeRvDayLine = null;
    target.mPlanMapModeRvDistance = null;
    target.mPlanMapModeEachDayCl = null;
  }
}
