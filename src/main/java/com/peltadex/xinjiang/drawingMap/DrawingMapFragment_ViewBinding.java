/*
 * Connects a DrawingMapFragment to the views of its layout and later disconnects them. The
 * constructor writes each view straight into a field of the fragment, so those fields must be
 * reachable from this package. A binding is used once: build it with the fragment and its root
 * view, call unbind at most once, and rely on the fragment's view fields only in between.
 */
package com.peltadex.xinjiang.drawingMap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;

public class DrawingMapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private DrawingMapFragment target;

  /**
   * Must run on the main thread, as Android views are touched here.
   */
  @UiThread
  public DrawingMapFragment_ViewBinding(DrawingMapFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the given class. A layout change therefore shows up at bind time rather than as a null
    // later.
    target.mMapRouteTypeTl = Utils.findRequiredViewAsType(source, R.id.mapRouteTypeTl, "field 'mMapRouteTypeTl'", TabLayout.class);
    target.mModeTvSpot = Utils.findRequiredViewAsType(source, R.id.modeTvSpot, "field 'mModeTvSpot'", TextView.class);
    target.mModeTvRoute = Utils.findRequiredViewAsType(source, R.id.modeTvRoute, "field 'mModeTvRoute'", TextView.class);
    target.mModeTvRestroom = Utils.findRequiredViewAsType(source, R.id.modeTvRestroom, "field 'mModeTvRestroom'", TextView.class);
    target.mModeTvVisitorCenter = Utils.findRequiredViewAsType(source, R.id.modeTvVisitorCenter, "field 'mModeTvVisitorCenter'", TextView.class);
    target.mSwitchIvImage = Utils.findRequiredViewAsType(source, R.id.switchIvImage, "field 'mSwitchIvImage'", ImageView.class);
    target.mSwitchCl = Utils.findRequiredViewAsType(source, R.id.switchCl, "field 'mSwitchCl'", ConstraintLayout.class);
    target.mMapRouteCardTvTitle = Utils.findRequiredViewAsType(source, R.id.mapRouteCardTvTitle, "field 'mMapRouteCardTvTitle'", TextView.class);
    target.mRouteCardCl = Utils.findRequiredViewAsType(source, R.id.routeCardCl, "field 'mRouteCardCl'", ConstraintLayout.class);
    target.mMapSpotCardTvTitle = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvTitle, "field 'mMapSpotCardTvTitle'", TextView.class);
    target.mMapSpotCardTvDes = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvDes, "field 'mMapSpotCardTvDes'", TextView.class);
    target.mMapSpotCardTvRank = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvRank, "field 'mMapSpotCardTvRank'", TextView.class);
    target.mMapSpotCardTvTime = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvTime, "field 'mMapSpotCardTvTime'", TextView.class);
    target.mMapSpotCardIvImage = Utils.findRequiredViewAsType(source, R.id.mapSpotCardIvImage, "field 'mMapSpotCardIvImage'", ImageView.class);
    target.mMapSpotCardTvAudio = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvAudio, "field 'mMapSpotCardTvAudio'", TextView.class);
    target.mSpotCardCl = Utils.findRequiredViewAsType(source, R.id.spotCardCl, "field 'mSpotCardCl'", ConstraintLayout.class);
    // The map view is only stored here; this binding makes none of its lifecycle calls.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mMapSsTypeTl = Utils.findRequiredViewAsType(source, R.id.mapSsTypeTl, "field 'mMapSsTypeTl'", TabLayout.class);
    target.mTvDivider = Utils.findRequiredViewAsType(source, R.id.tvDivider, "field 'mTvDivider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes the target into a local and clears the field before nulling the views, so a second
    // call finds null and throws.
    DrawingMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from keeping its old views, the map view among
    // them, alive after its layout is gone.
    target.mMapRouteTypeTl = null;
    target.mModeTvSpot = null;
    target.mModeTvRoute = null;
    target.mModeTvRestroom = null;
    target.mModeTvVisitorCenter = null;
    target.mSwitchIvImage = null;
    target.mSwitchCl = null;
    target.mMapRouteCardTvTitle = null;
    target.mRouteCardCl = null;
    target.mMapSpotCardTvTitle = null;
    target.mMapSpotCardTvDes = null;
    target.mMapSpotCardTvRank = null;
    target.mMapSpotCardTvTime = null;
    target.mMapSpotCardIvImage = null;
    target.mMapSpotCardTvAudio = null;
    target.mSpotCardCl = null;
    target.mMapView = null;
    target.mMapSsTypeTl = null;
    target.mTvDivider = null;
  }
}
