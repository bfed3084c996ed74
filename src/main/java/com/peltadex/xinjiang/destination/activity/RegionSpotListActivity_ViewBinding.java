/*
 * Connects RegionSpotListActivity's nav bar and list fields to views by id and clears them again.
 * The one-argument constructor searches the window's decor view, which covers the whole content.
 * The two-argument one fails if a view is missing or of the wrong type. unbind nulls both fields
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.peltadex.xinjiang.destination.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class RegionSpotListActivity_ViewBinding implements Unbinder {
  private RegionSpotListActivity target;

  @UiThread
  public RegionSpotListActivity_ViewBinding(RegionSpotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionSpotListActivity_ViewBinding(RegionSpotListActivity target, View source) {
    this.target = target;

    target.mRegionListNavBar = Utils.findRequiredViewAsType(source, R.id.regionListNavBar, "field 'mRegionListNavBar'", RDNaviBar.class);
    target.mRegionListRv = Utils.findRequiredViewAsType(source, R.id.regionListRv, "field 'mRegionListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionSpotListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegionListNavBar = null;
    target.mRegionListRv = null;
  }
}
