/*
 * Fills PlanTypeSelectActivity's navigation bar and two card layouts from a root view, and clears
 * them on unbind. The one-argument constructor uses the decor view as root; the two-argument one
 * takes any view holding these ids, and each id must resolve to a view of the named type.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class PlanTypeSelectActivity_ViewBinding implements Unbinder {
  private PlanTypeSelectActivity target;

  @UiThread
  public PlanTypeSelectActivity_ViewBinding(PlanTypeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanTypeSelectActivity_ViewBinding(PlanTypeSelectActivity target, View source) {
    this.target = target;

    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mManualCard = Utils.findRequiredViewAsType(source, R.id.manualCard, "field 'mManualCard'", LinearLayout.class);
    target.mOneKeyCard = Utils.findRequiredViewAsType(source, R.id.oneKeyCard, "field 'mOneKeyCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanTypeSelectActivity target = this.target;
    // Unbinding twice throws, because the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRdNaviBar = null;
    target.mManualCard = null;
    target.mOneKeyCard = null;
  }
}
