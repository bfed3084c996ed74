/*
 * Butter Knife view binding for FavFragment: the constructor finds the tab bar and view pager in
 * the source view and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class FavFragment_ViewBinding implements Unbinder {
  private FavFragment target;

  @UiThread
  public FavFragment_ViewBinding(FavFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that message.
    target.mTlFavPoi = Utils.findRequiredViewAsType(source, R.id.tlFavPoi, "field 'mTlFavPoi'", TabLayout.class);
    target.mVpFavPoint = Utils.findRequiredViewAsType(source, R.id.vpFavPoint, "field 'mVpFavPoint'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlFavPoi = null;
    target.mVpFavPoint = null;
  }
}
