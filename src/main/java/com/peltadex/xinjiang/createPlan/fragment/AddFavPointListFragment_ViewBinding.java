/*
 * ButterKnife binding for AddFavPointListFragment: the constructor looks up the required rvPoiList
 * RecyclerView in the given view and assigns it to the fragment, and unbind sets that field back
 * to null.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class AddFavPointListFragment_ViewBinding implements Unbinder {
  private AddFavPointListFragment target;

  @UiThread
  public AddFavPointListFragment_ViewBinding(AddFavPointListFragment target, View source) {
    this.target = target;

    target.mRvPoiList = Utils.findRequiredViewAsType(source, R.id.rvPoiList, "field 'mRvPoiList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFavPointListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPoiList = null;
  }
}
