/*
 * Connects RegionSelectActivity's @BindView fields to the views of its layout and releases them
 * again, under ButterKnife's Unbinder contract. ButterKnife.bind in the activity's onCreate
 * creates this binding through the single-argument constructor after setContentView, so every
 * lookup searches the inflated layout. The constructor assigns 22 fields, and unbind sets the same
 * 22 back to null; after that, a second unbind is refused.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class RegionSelectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it and treats an already-null value as a repeated call.
   */
  private RegionSelectActivity target;

  @UiThread
  public RegionSelectActivity_ViewBinding(RegionSelectActivity target) {
    // The decor view is the root of the whole window, so every view of the content layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionSelectActivity_ViewBinding(RegionSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id raises an exception whose message names the quoted
    // field, and the typed form also fails when the view is not of the given class, for example a
    // regionSelectRv that is not a RecyclerView. The order of the lookups does not matter, since
    // each one is independent.
    target.mRegionSelectRv = Utils.findRequiredViewAsType(source, R.id.regionSelectRv, "field 'mRegionSelectRv'", RecyclerView.class);
    target.mRegionSelectTvNext = Utils.findRequiredViewAsType(source, R.id.regionSelectTvNext, "field 'mRegionSelectTvNext'", TextView.class);
    target.mRegionSelectNavBar = Utils.findRequiredViewAsType(source, R.id.regionSelectNavBar, "field 'mRegionSelectNavBar'", RDNaviBar.class);
    target.mRegionSelectTvTitle = Utils.findRequiredViewAsType(source, R.id.regionSelectTvTitle, "field 'mRegionSelectTvTitle'", TextView.class);
    target.mRegionSelectIconMap = Utils.findRequiredViewAsType(source, R.id.regionSelectIconMap, "field 'mRegionSelectIconMap'", ImageView.class);
    target.mRegionSelectTvMap = Utils.findRequiredViewAsType(source, R.id.regionSelectTvMap, "field 'mRegionSelectTvMap'", TextView.class);
    // The two background views use the untyped lookup because their fields are declared as plain
    // View; the activity uses them only as click targets.
    target.mRegionSelectBgRecommend = Utils.findRequiredView(source, R.id.regionSelectBgRecommend, "field 'mRegionSelectBgRecommend'");
    target.mRegionSelectIvRecommend = Utils.findRequiredViewAsType(source, R.id.regionSelectIvRecommend, "field 'mRegionSelectIvRecommend'", ImageView.class);
    target.mRegionSelectTvRecommend = Utils.findRequiredViewAsType(source, R.id.regionSelectTvRecommend, "field 'mRegionSelectTvRecommend'", TextView.class);
    target.mRegionSelectBgCart = Utils.findRequiredView(source, R.id.regionSelectBgCart, "field 'mRegionSelectBgCart'");
    target.mRegionSelectIvCart = Utils.findRequiredViewAsType(source, R.id.regionSelectIvCart, "field 'mRegionSelectIvCart'", ImageView.class);
    target.mRegionSelectLottieCart = Utils.findRequiredViewAsType(source, R.id.regionSelectLottieCart, "field 'mRegionSelectLottieCart'", LottieAnimationView.class);
    target.mRegionSelectTvCartCount = Utils.findRequiredViewAsType(source, R.id.regionSelectTvCartCount, "field 'mRegionSelectTvCartCount'", TextView.class);
    target.mRegionSelectTvDes1 = Utils.findRequiredViewAsType(source, R.id.regionSelectTvDes1, "field 'mRegionSelectTvDes1'", TextView.class);
    target.mRegionSelectTvRegionCount = Utils.findRequiredViewAsType(source, R.id.regionSelectTvRegionCount, "field 'mRegionSelectTvRegionCount'", TextView.class);
    target.mRegionSelectTvDes2 = Utils.findRequiredViewAsType(source, R.id.regionSelectTvDes2, "field 'mRegionSelectTvDes2'", TextView.class);
    target.mRegionSelectTvSpotCount = Utils.findRequiredViewAsType(source, R.id.regionSelectTvSpotCount, "field 'mRegionSelectTvSpotCount'", TextView.class);
    target.mRegionSelectTvDes3 = Utils.findRequiredViewAsType(source, R.id.regionSelectTvDes3, "field 'mRegionSelectTvDes3'", TextView.class);
    target.mRegionSelectTvDayCount = Utils.findRequiredViewAsType(source, R.id.regionSelectTvDayCount, "field 'mRegionSelectTvDayCount'", TextView.class);
    target.mRegionSelectTvDes4 = Utils.findRequiredViewAsType(source, R.id.regionSelectTvDes4, "field 'mRegionSelectTvDes4'", TextView.class);
    target.mRegionSelectTvStorageStr = Utils.findRequiredViewAsType(source, R.id.regionSelectTvStorageStr, "field 'mRegionSelectTvStorageStr'", TextView.class);
    target.mRegionSelectScrollView = Utils.findRequiredViewAsType(source, R.id.regionSelectScrollView, "field 'mRegionSelectScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionSelectActivity target = this.target;
    // Calling unbind twice ends here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared so the activity keeps no view references after
    // unbinding; a field added to one list must also be added to the other.
    target.mRegionSelectRv = null;
    target.mRegionSelectTvNext = null;
    target.mRegionSelectNavBar = null;
    target.mRegionSelectTvTitle = null;
    target.mRegionSelectIconMap = null;
    target.mRegionSelectTvMap = null;
    target.mRegionSelectBgRecommend = null;
    target.mRegionSelectIvRecommend = null;
    target.mRegionSelectTvRecommend = null;
    target.mRegionSelectBgCart = null;
    target.mRegionSelectIvCart = null;
    target.mRegionSelectLottieCart = null;
    target.mRegionSelectTvCartCount = null;
    target.mRegionSelectTvDes1 = null;
    target.mRegionSelectTvRegionCount = null;
    target.mRegionSelectTvDes2 = null;
    target.mRegionSelectTvSpotCount = null;
    target.mRegionSelectTvDes3 = null;
    target.mRegionSelectTvDayCount = null;
    target.mRegionSelectTvDes4 = null;
    target.mRegionSelectTvStorageStr = null;
    target.mRegionSelectScrollView = null;
  }
}
