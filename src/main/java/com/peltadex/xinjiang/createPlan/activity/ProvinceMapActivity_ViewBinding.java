/*
 * Binds the views of ProvinceMapActivity's layout to thirteen of its fields. These are the nav
 * bar, a TabLayout, the AMap MapView, and a spot card made of a background, text, images, a rating
 * bar and the card's ConstraintLayout. The constructor looks up each view by id once, and each
 * field keeps its reference until unbind. unbind clears the same thirteen fields in the same order
 * and can run only once.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ProvinceMapActivity_ViewBinding implements Unbinder {
  private ProvinceMapActivity target;

  @UiThread
  public ProvinceMapActivity_ViewBinding(ProvinceMapActivity target) {
    // The decor view is the search root, so the layout must be set before binding; a map view
    // elsewhere would not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceMapActivity_ViewBinding(ProvinceMapActivity target, View source) {
    this.target = target;

    target.mProvinceMapNavBar = Utils.findRequiredViewAsType(source, R.id.provinceMapNavBar, "field 'mProvinceMapNavBar'", RDNaviBar.class);
    target.mProvinceMapTl = Utils.findRequiredViewAsType(source, R.id.provinceMapTl, "field 'mProvinceMapTl'", TabLayout.class);
    // The MapView found here is only stored in the field. Its lifecycle calls are left to the
    // activity.
    target.mProvinceMapMapView = Utils.findRequiredViewAsType(source, R.id.provinceMapMapView, "field 'mProvinceMapMapView'", MapView.class);
    // Looked up without a type check, so mSpotCardBg is a plain View and any widget with this id
    // is accepted.
    target.mSpotCardBg = Utils.findRequiredView(source, R.id.spotCardBg, "field 'mSpotCardBg'");
    target.mMapSpotCardTvTitle = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvTitle, "field 'mMapSpotCardTvTitle'", TextView.class);
    target.mMapSpotCardIvIcon = Utils.findRequiredViewAsType(source, R.id.mapSpotCardIvIcon, "field 'mMapSpotCardIvIcon'", ImageView.class);
    target.mMapSpotCardTvDes = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvDes, "field 'mMapSpotCardTvDes'", TextView.class);
    target.mMapSpotCardTvScore = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvScore, "field 'mMapSpotCardTvScore'", TextView.class);
    target.mMapSpotCardRatingBar = Utils.findRequiredViewAsType(source, R.id.mapSpotCardRatingBar, "field 'mMapSpotCardRatingBar'", RatingBar.class);
    target.mMapSpotCardTvTime = Utils.findRequiredViewAsType(source, R.id.mapSpotCardTvTime, "field 'mMapSpotCardTvTime'", TextView.class);
    target.mMapSpotCardIvImage = Utils.findRequiredViewAsType(source, R.id.mapSpotCardIvImage, "field 'mMapSpotCardIvImage'", ImageView.class);
    target.mMapSpotCardIvAdd = Utils.findRequiredViewAsType(source, R.id.mapSpotCardIvAdd, "field 'mMapSpotCardIvAdd'", ImageView.class);
    // The card's container is bound separately from its child views, so the activity can show or
    // hide the whole card through this one field.
    target.mProvinceMapSpotCardCl = Utils.findRequiredViewAsType(source, R.id.provinceMapSpotCardCl, "field 'mProvinceMapSpotCardCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // again.
    this.target = null;

    // Releases each view reference, so the activity no longer holds the map or the card views
    // after unbinding.
    target.mProvinceMapNavBar = null;
    target.mProvinceMapTl = null;
    target.mProvinceMapMapView = null;
    target.mSpotCardBg = null;
    target.mMapSpotCardTvTitle = null;
    target.mMapSpotCardIvIcon = null;
    target.mMapSpotCardTvDes = null;
    target.mMapSpotCardTvScore = null;
    target.mMapSpotCardRatingBar = null;
    target.mMapSpotCardTvTime = null;
    target.mMapSpotCardIvImage = null;
    target.mMapSpotCardIvAdd = null;
    target.mProvinceMapSpotCardCl = null;
  }
}
