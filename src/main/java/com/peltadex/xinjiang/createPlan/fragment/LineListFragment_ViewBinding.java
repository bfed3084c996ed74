/*
 * Binds the fragment's RecyclerView field by id and nulls it again on unbind.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class LineListFragment_ViewBinding implements Unbinder {
  private LineListFragment target;

  @UiThread
  public LineListFragment_ViewBinding(LineListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.mRvLineList = Utils.findRequiredViewAsType(source, R.id.rvLineList, "field 'mRvLineList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineListFragment target = this.target;
    // Any unbind after the first fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLineList = null;
  }
}
