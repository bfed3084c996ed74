/*
 * Binds SubScenicSpotMapDetailActivity's map view and nav bar fields by looking up their ids under
 * a root view. unbind nulls both fields again and may be called only once.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class SubScenicSpotMapDetailActivity_ViewBinding implements Unbinder {
  private SubScenicSpotMapDetailActivity target;

  @UiThread
  public SubScenicSpotMapDetailActivity_ViewBinding(
      SubScenicSpotMapDetailActivity target) {
    // For an activity, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubScenicSpotMapDetailActivity_ViewBinding(SubScenicSpotMapDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.mSubScenicSpotMapDetailMapView = Utils.findRequiredViewAsType(source, R.id.subScenicSpotMapDetailMapView, "field 'mSubScenicSpotMapDetailMapView'", MapView.class);
    target.mSubScenicSpotMapDetailNavBar = Utils.findRequiredViewAsType(source, R.id.subScenicSpotMapDetailNavBar, "field 'mSubScenicSpotMapDetailNavBar'", RDNaviBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubScenicSpotMapDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubScenicSpotMapDetailMapView = null;
    target.mSubScenicSpotMapDetailNavBar = null;
  }
}
