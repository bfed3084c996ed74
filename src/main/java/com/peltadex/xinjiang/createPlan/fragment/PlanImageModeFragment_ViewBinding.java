/*
 * Binds PlanImageModeFragment's single expandable list for ButterKnife: the constructor finds it
 * by id in the inflated view and writes it into the fragment's field, and unbind sets that field
 * back to null. The target is cleared on unbind, so a second unbind throws.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class PlanImageModeFragment_ViewBinding implements Unbinder {
  private PlanImageModeFragment target;

  @UiThread
  public PlanImageModeFragment_ViewBinding(PlanImageModeFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or is not an ExpandableListView.
    target.mPlanImageModeElv = Utils.findRequiredViewAsType(source, R.id.planImageModeElv, "field 'mPlanImageModeElv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanImageModeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanImageModeElv = null;
  }
}
