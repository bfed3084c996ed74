/*
 * Looks up the map view, nav bar and view pager of PoiMapDetailActivity by id under a root view,
 * type-checks them and assigns them to the activity's fields, and unbind clears those fields.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class PoiMapDetailActivity_ViewBinding implements Unbinder {
  private PoiMapDetailActivity target;

  @UiThread
  public PoiMapDetailActivity_ViewBinding(PoiMapDetailActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiMapDetailActivity_ViewBinding(PoiMapDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not in the layout or the view has another type.
    target.mPoiMapDetailMapView = Utils.findRequiredViewAsType(source, R.id.poiMapDetailMapView, "field 'mPoiMapDetailMapView'", MapView.class);
    target.mPoiMapDetailNavBar = Utils.findRequiredViewAsType(source, R.id.poiMapDetailNavBar, "field 'mPoiMapDetailNavBar'", RDNaviBar.class);
    target.mPoiMapDetailVp = Utils.findRequiredViewAsType(source, R.id.poiMapDetailVp, "field 'mPoiMapDetailVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiMapDetailActivity target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoiMapDetailMapView = null;
    target.mPoiMapDetailNavBar = null;
    target.mPoiMapDetailVp = null;
  }
}
