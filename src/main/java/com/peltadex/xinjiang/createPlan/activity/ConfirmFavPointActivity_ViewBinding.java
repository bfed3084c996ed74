/*
 * Binds ConfirmFavPointActivity's four view fields by resource id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the search root. Each lookup fails
 * at once when a view is missing or has the wrong type, so the layout must contain all four ids.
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

public class ConfirmFavPointActivity_ViewBinding implements Unbinder {
  private ConfirmFavPointActivity target;

  @UiThread
  public ConfirmFavPointActivity_ViewBinding(ConfirmFavPointActivity target) {
    // Delegates to the two-argument constructor, searching the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmFavPointActivity_ViewBinding(ConfirmFavPointActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is not found or the
    // view cannot be cast.
    target.mTvCaluate = Utils.findRequiredViewAsType(source, R.id.tvCaluate, "field 'mTvCaluate'", TextView.class);
    target.mEpFavList = Utils.findRequiredViewAsType(source, R.id.epFavList, "field 'mEpFavList'", RecyclerView.class);
    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tvNextStep, "field 'mTvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmFavPointActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCaluate = null;
    target.mEpFavList = null;
    target.mRdNaviBar = null;
    target.mTvNextStep = null;
  }
}
