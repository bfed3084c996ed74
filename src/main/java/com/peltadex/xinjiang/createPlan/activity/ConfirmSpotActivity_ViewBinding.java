/*
 * Binds ConfirmSpotActivity's navigation bar, title text and recycler view by resource id, and
 * clears them on unbind. Lookups start from the decor view unless another root view is given. Each
 * lookup fails at once when the id is absent or the view has a different type, so the layout must
 * define all three.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ConfirmSpotActivity_ViewBinding implements Unbinder {
  private ConfirmSpotActivity target;

  @UiThread
  public ConfirmSpotActivity_ViewBinding(ConfirmSpotActivity target) {
    // Uses the activity window's decor view as the root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmSpotActivity_ViewBinding(ConfirmSpotActivity target, View source) {
    this.target = target;

    // The field description string is used in the error message if this id cannot be found or
    // cast.
    target.mConfirmSpotNavBar = Utils.findRequiredViewAsType(source, R.id.confirmSpotNavBar, "field 'mConfirmSpotNavBar'", RDNaviBar.class);
    target.mConfirmSpotTvTitle = Utils.findRequiredViewAsType(source, R.id.confirmSpotTvTitle, "field 'mConfirmSpotTvTitle'", TextView.class);
    target.mConfirmSpotRv = Utils.findRequiredViewAsType(source, R.id.confirmSpotRv, "field 'mConfirmSpotRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmSpotActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmSpotNavBar = null;
    target.mConfirmSpotTvTitle = null;
    target.mConfirmSpotRv = null;
  }
}
