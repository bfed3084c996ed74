/*
 * Copies three views found under a root view into AddPoiMapActivity's fields, and clears them
 * again in unbind. Each lookup goes through Utils.findRequiredViewAsType, so a view missing from
 * the root or of another type fails while this binding is built instead of leaving a null field.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

/**
 * Binds the navigation bar, map view and card pager fields of AddPoiMapActivity; unbind clears the
 * same fields again.
 */
public class AddPoiMapActivity_ViewBinding implements Unbinder {
  private AddPoiMapActivity target;

  @UiThread
  public AddPoiMapActivity_ViewBinding(AddPoiMapActivity target) {
    // Roots the lookup at the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPoiMapActivity_ViewBinding(AddPoiMapActivity target, View source) {
    this.target = target;

    target.mAddPoiMapNavBar = Utils.findRequiredViewAsType(source, R.id.addPoiMapNavBar, "field 'mAddPoiMapNavBar'", RDNaviBar.class);
    target.mAddPoiMapMapView = Utils.findRequiredViewAsType(source, R.id.addPoiMapMapView, "field 'mAddPoiMapMapView'", MapView.class);
    target.mAddPoiMapVp = Utils.findRequiredViewAsType(source, R.id.addPoiMapVp, "field 'mAddPoiMapVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPoiMapActivity target = this.target;
    // A second unbind throws, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPoiMapNavBar = null;
    target.mAddPoiMapMapView = null;
    target.mAddPoiMapVp = null;
  }
}
