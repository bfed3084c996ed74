/*
 * Looks up the two views the fragment binds by id, stores them in its fields, and nulls those
 * fields again on unbind.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;

public class FavPointListFragment_ViewBinding implements Unbinder {
  private FavPointListFragment target;

  @UiThread
  public FavPointListFragment_ViewBinding(FavPointListFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout has no view with this id or the view is not of the requested
    // class; the quoted field name goes into that message.
    target.mTlFavType = Utils.findRequiredViewAsType(source, R.id.tlFavType, "field 'mTlFavType'", TabLayout.class);
    target.mVpFav = Utils.findRequiredViewAsType(source, R.id.vpFav, "field 'mVpFav'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavPointListFragment target = this.target;
    // Clearing target on the first unbind makes any later unbind fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlFavType = null;
    target.mVpFav = null;
  }
}
