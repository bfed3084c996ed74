/*
 * Connects the fragment's annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor looks up each id in the given root view, checking that it
 * exists and has the right type, and assigns the six fields. unbind clears the same fields along
 * with the stored target reference.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class PlanDetailModeFragment_ViewBinding implements Unbinder {
  private PlanDetailModeFragment target;

  @UiThread
  public PlanDetailModeFragment_ViewBinding(PlanDetailModeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mPlanDetailModeDl = Utils.findRequiredViewAsType(source, R.id.planDetailModeDl, "field 'mPlanDetailModeDl'", DrawerLayout.class);
    target.mPlanDetailModeElv = Utils.findRequiredViewAsType(source, R.id.planDetailModeElv, "field 'mPlanDetailModeElv'", ExpandableListView.class);
    target.mPlanDetailModeIvMenu = Utils.findRequiredViewAsType(source, R.id.planDetailModeIvMenu, "field 'mPlanDetailModeIvMenu'", ImageView.class);
    // The divider is declared as a plain View, so only its presence is checked.
    target.mPlanDetailModeDrawerDivider = Utils.findRequiredView(source, R.id.planDetailModeDrawerDivider, "field 'mPlanDetailModeDrawerDivider'");
    target.mPlanDetailModeDrawerTvTitle = Utils.findRequiredViewAsType(source, R.id.planDetailModeDrawerTvTitle, "field 'mPlanDetailModeDrawerTvTitle'", TextView.class);
    target.mPlanDetailModeDrawerElv = Utils.findRequiredViewAsType(source, R.id.planDetailModeDrawerElv, "field 'mPlanDetailModeDrawerElv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailModeFragment target = this.target;
    // A second unbind call fails at once because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanDetailModeDl = null;
    target.mPlanDetailModeElv = null;
    target.mPlanDetailModeIvMenu = null;
    target.mPlanDetailModeDrawerDivider = null;
    target.mPlanDetailModeDrawerTvTitle = null;
    target.mPlanDetailModeDrawerElv = null;
  }
}
