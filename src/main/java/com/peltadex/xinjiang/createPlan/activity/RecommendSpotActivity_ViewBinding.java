/*
 * Binds the views of RecommendSpotActivity's layout to the activity's fields and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by its
 * resource id inside a source view and stores it in the matching field of the target. unbind then
 * sets those same fields back to null and drops the target. The binding must be built after the
 * activity's content view is set, because every lookup is required and fails when its id is not in
 * the tree.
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

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class RecommendSpotActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is held until unbind, which nulls it and uses that null to detect
   * a second call.
   */
  private RecommendSpotActivity target;

  @UiThread
  public RecommendSpotActivity_ViewBinding(RecommendSpotActivity target) {
    // Searches from the window's decor view, so any view added with setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendSpotActivity_ViewBinding(RecommendSpotActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when the id is missing from
    // source, and the typed form also checks the view against the given class;
    // mRecommendSpotNextBg and mRecommendSpotDividerBottom use the untyped lookup and receive a
    // plain View.
    target.mRecommendSpotNavBar = Utils.findRequiredViewAsType(source, R.id.recommendSpotNavBar, "field 'mRecommendSpotNavBar'", RDNaviBar.class);
    target.mRecommendSpotTvTitle = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvTitle, "field 'mRecommendSpotTvTitle'", TextView.class);
    target.mRecommendSpotNextBg = Utils.findRequiredView(source, R.id.recommendSpotNextBg, "field 'mRecommendSpotNextBg'");
    target.mRecommendSpotIvNext = Utils.findRequiredViewAsType(source, R.id.recommendSpotIvNext, "field 'mRecommendSpotIvNext'", ImageView.class);
    target.mRecommendSpotTvNext = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvNext, "field 'mRecommendSpotTvNext'", TextView.class);
    target.mRecommendSpotDividerBottom = Utils.findRequiredView(source, R.id.recommendSpotDividerBottom, "field 'mRecommendSpotDividerBottom'");
    target.mRecommendSpotTvCount = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvCount, "field 'mRecommendSpotTvCount'", TextView.class);
    target.mRecommendSpotIvChangePrefer = Utils.findRequiredViewAsType(source, R.id.recommendSpotIvChangePrefer, "field 'mRecommendSpotIvChangePrefer'", ImageView.class);
    target.mRecommendSpotTvChangePrefer = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvChangePrefer, "field 'mRecommendSpotTvChangePrefer'", TextView.class);
    target.mRecommendSpotTvTitleSelectedRegion = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvTitleSelectedRegion, "field 'mRecommendSpotTvTitleSelectedRegion'", TextView.class);
    target.mRecommendSpotRvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.recommendSpotRvSelectedRegion, "field 'mRecommendSpotRvSelectedRegion'", RecyclerView.class);
    target.mRecommendSpotTvTitleOtherRegion = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvTitleOtherRegion, "field 'mRecommendSpotTvTitleOtherRegion'", TextView.class);
    target.mRecommendSpotRvOtherRegion = Utils.findRequiredViewAsType(source, R.id.recommendSpotRvOtherRegion, "field 'mRecommendSpotRvOtherRegion'", RecyclerView.class);
    target.mRecommendSpotTvCountAfter = Utils.findRequiredViewAsType(source, R.id.recommendSpotTvCountAfter, "field 'mRecommendSpotTvCountAfter'", TextView.class);
    target.mRecommendSpotScrollView = Utils.findRequiredViewAsType(source, R.id.recommendSpotScrollView, "field 'mRecommendSpotScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendSpotActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field assigned in the constructor keeps the activity from holding its views
    // after unbinding.
    target.mRecommendSpotNavBar = null;
    target.mRecommendSpotTvTitle = null;
    target.mRecommendSpotNextBg = null;
    target.mRecommendSpotIvNext = null;
    target.mRecommendSpotTvNext = null;
    target.mRecommendSpotDividerBottom = null;
    target.mRecommendSpotTvCount = null;
    target.mRecommendSpotIvChangePrefer = null;
    target.mRecommendSpotTvChangePrefer = null;
    target.mRecommendSpotTvTitleSelectedRegion = null;
    target.mRecommendSpotRvSelectedRegion = null;
    target.mRecommendSpotTvTitleOtherRegion = null;
    target.mRecommendSpotRvOtherRegion = null;
    target.mRecommendSpotTvCountAfter = null;
    target.mRecommendSpotScrollView = null;
  }
}
