/*
 * Binds the views of a sub scenic spot detail screen to fields of SubScenicSpotDetailActivity and
 * later releases them, acting as a ButterKnife Unbinder. Binding happens once, in a constructor:
 * each field is looked up by its layout id under one root view, and most lookups also check the
 * widget class, so the activity can use these fields only after its layout is in place. The
 * binder's only state is the activity. unbind clears each field the constructor set and then
 * forgets the activity, so each binder unbinds once and a second call fails.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.EmptyRecyclerView;
import com.peltadex.xinjiang.widgets.EmptyView;
import com.peltadex.xinjiang.widgets.FoldTextviewIvRight;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.ShareNavBar;
import com.youth.banner.Banner;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when the activity should
 * stop holding references to these views.
 */
public class SubScenicSpotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in. It is non-null from construction until the first unbind
   * and null after that, which is how unbind detects a repeat call.
   */
  private SubScenicSpotDetailActivity target;

  /**
   * Convenience form for an activity that binds against the window's decor view, the top of the
   * activity's view tree. The ids below are found only if the content layout is already inflated,
   * so this must run after the activity has set its content view.
   */
  @UiThread
  public SubScenicSpotDetailActivity_ViewBinding(SubScenicSpotDetailActivity target) {
    // Delegates to the two-argument constructor, so both entry points share one binding path and
    // one failure behaviour.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path. Every id is searched for under source, so a caller may pass a narrower root
   * than the decor view as long as all the ids below sit inside it. UiThread marks that view
   * lookups belong on the main thread.
   */
  @UiThread
  public SubScenicSpotDetailActivity_ViewBinding(SubScenicSpotDetailActivity target, View source) {
    // The target is stored before any lookup. If a lookup throws partway through, the constructor
    // never returns a binder, and the fields assigned before the failing line stay set on the
    // activity.
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. A
    // missing view or a view of another class raises IllegalStateException, and the message names
    // the quoted field text. For example, if tvName were absent from the layout, binding would
    // stop at mTvName with that field named in the error, and nothing after it would be assigned.
    target.mSpotDetailBanner = Utils.findRequiredViewAsType(source, R.id.spotDetailBanner, "field 'mSpotDetailBanner'", Banner.class);
    target.mPoiDetailBannerIcon = Utils.findRequiredViewAsType(source, R.id.poiDetailBannerIcon, "field 'mPoiDetailBannerIcon'", ImageView.class);
    target.mPoiDetailBannerTv = Utils.findRequiredViewAsType(source, R.id.poiDetailBannerTv, "field 'mPoiDetailBannerTv'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvParentSpotName = Utils.findRequiredViewAsType(source, R.id.tvParentSpotName, "field 'mTvParentSpotName'", TextView.class);
    // findRequiredView still fails on a missing id but returns a plain View with no class check.
    // Dividers and some icons bound this way can therefore be any widget in the layout.
    target.mDividerBeforeNature = Utils.findRequiredView(source, R.id.dividerBeforeNature, "field 'mDividerBeforeNature'");
    target.mTvNatureTag = Utils.findRequiredViewAsType(source, R.id.tvNatureTag, "field 'mTvNatureTag'", TextView.class);
    target.mTvDes15 = Utils.findRequiredViewAsType(source, R.id.tvDes15, "field 'mTvDes15'", TextView.class);
    target.mIntroIcon = Utils.findRequiredView(source, R.id.introIcon, "field 'mIntroIcon'");
    target.mIntroTvTitle = Utils.findRequiredViewAsType(source, R.id.introTvTitle, "field 'mIntroTvTitle'", TextView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'mTvIntro'", TextView.class);
    target.mLocationIcon = Utils.findRequiredView(source, R.id.locationIcon, "field 'mLocationIcon'");
    target.mLocationTvTitle = Utils.findRequiredViewAsType(source, R.id.locationTvTitle, "field 'mLocationTvTitle'", TextView.class);
    // The map widget and its cover are bound like any other view. This binder calls no map
    // methods, so creating, resuming and destroying the map stays with the activity.
    target.mPoiDetailLocationMap = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationMap, "field 'mPoiDetailLocationMap'", TextureMapView.class);
    target.mPoiDetailLocationMapCover = Utils.findRequiredView(source, R.id.poiDetailLocationMapCover, "field 'mPoiDetailLocationMapCover'");
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'mIvLocation'", ImageView.class);
    target.mIvLocationTip = Utils.findRequiredViewAsType(source, R.id.ivLocationTip, "field 'mIvLocationTip'", TextView.class);
    target.mPoiDetailLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationAddressTv, "field 'mPoiDetailLocationAddressTv'", TextView.class);
    target.mPoiDetailLocationNavi = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationNavi, "field 'mPoiDetailLocationNavi'", TextView.class);
    target.mTicketIcon = Utils.findRequiredViewAsType(source, R.id.ticketIcon, "field 'mTicketIcon'", ImageView.class);
    target.mTicketTv = Utils.findRequiredViewAsType(source, R.id.ticketTv, "field 'mTicketTv'", TextView.class);
    // The ticket, price, open time, traffic, hotel, policy, tip and best time rows each bind their
    // main text as FoldTextviewIvRight plus a LinearLayout container. The layout must use that
    // class, or a subclass of it, for these ids, or the cast check fails.
    target.mPoiDetailInformationTvTicket = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTicket, "field 'mPoiDetailInformationTvTicket'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlTicket = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTicket, "field 'mPoiDetailInformationLlTicket'", LinearLayout.class);
    target.mPriceIcon = Utils.findRequiredViewAsType(source, R.id.priceIcon, "field 'mPriceIcon'", ImageView.class);
    // Price and open time also bind a separate left-hand TextView next to the fold text. The
    // ticket, traffic and other rows pair an icon with a title TextView instead.
    target.mPoiDetailInformationTvPriceLeft = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvPriceLeft, "field 'mPoiDetailInformationTvPriceLeft'", TextView.class);
    target.mPoiDetailInformationTvPrice = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvPrice, "field 'mPoiDetailInformationTvPrice'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlPrice = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlPrice, "field 'mPoiDetailInformationLlPrice'", LinearLayout.class);
    target.mOpenTimeDivider = Utils.findRequiredView(source, R.id.openTimeDivider, "field 'mOpenTimeDivider'");
    target.mOpenTimeIcon = Utils.findRequiredViewAsType(source, R.id.openTimeIcon, "field 'mOpenTimeIcon'", ImageView.class);
    target.mPoiDetailInformationTvOpenTimeLeft = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvOpenTimeLeft, "field 'mPoiDetailInformationTvOpenTimeLeft'", TextView.class);
    target.mPoiDetailInformationTvOpenTime = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvOpenTime, "field 'mPoiDetailInformationTvOpenTime'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlOpenTime = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlOpenTime, "field 'mPoiDetailInformationLlOpenTime'", LinearLayout.class);
    target.mTrafficDivider = Utils.findRequiredView(source, R.id.trafficDivider, "field 'mTrafficDivider'");
    target.mTrafficIcon = Utils.findRequiredViewAsType(source, R.id.trafficIcon, "field 'mTrafficIcon'", ImageView.class);
    target.mTrafficTv = Utils.findRequiredViewAsType(source, R.id.trafficTv, "field 'mTrafficTv'", TextView.class);
    target.mPoiDetailInformationTvTraffic = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTraffic, "field 'mPoiDetailInformationTvTraffic'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlTraffic = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTraffic, "field 'mPoiDetailInformationLlTraffic'", LinearLayout.class);
    target.mHotelIcon = Utils.findRequiredViewAsType(source, R.id.hotelIcon, "field 'mHotelIcon'", ImageView.class);
    target.mHotelTv = Utils.findRequiredViewAsType(source, R.id.hotelTv, "field 'mHotelTv'", TextView.class);
    target.mPoiDetailInformationTvHotel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvHotel, "field 'mPoiDetailInformationTvHotel'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlHotel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlHotel, "field 'mPoiDetailInformationLlHotel'", LinearLayout.class);
    target.mFacilityIcon = Utils.findRequiredViewAsType(source, R.id.facilityIcon, "field 'mFacilityIcon'", ImageView.class);
    target.mFacilityTv = Utils.findRequiredViewAsType(source, R.id.facilityTv, "field 'mFacilityTv'", TextView.class);
    // The facility row differs from the others. It binds two RecyclerViews, an ExpandableLayout,
    // an inner LinearLayout and an arrow ImageView, so its content is a list rather than a single
    // fold text. This binder only stores the views and sets no adapter or expansion state.
    target.mFacilityRvOut = Utils.findRequiredViewAsType(source, R.id.facilityRvOut, "field 'mFacilityRvOut'", RecyclerView.class);
    target.mFacilityRvIn = Utils.findRequiredViewAsType(source, R.id.facilityRvIn, "field 'mFacilityRvIn'", RecyclerView.class);
    target.mFacilityExpandableLayout = Utils.findRequiredViewAsType(source, R.id.facilityExpandableLayout, "field 'mFacilityExpandableLayout'", ExpandableLayout.class);
    target.mFacilityLlIn = Utils.findRequiredViewAsType(source, R.id.facilityLlIn, "field 'mFacilityLlIn'", LinearLayout.class);
    target.mFacilityExpandableLayoutArrow = Utils.findRequiredViewAsType(source, R.id.facilityExpandableLayoutArrow, "field 'mFacilityExpandableLayoutArrow'", ImageView.class);
    target.mPoiDetailInformationLlFacility = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlFacility, "field 'mPoiDetailInformationLlFacility'", LinearLayout.class);
    target.mPolicyIcon = Utils.findRequiredViewAsType(source, R.id.policyIcon, "field 'mPolicyIcon'", ImageView.class);
    target.mPolicyTv = Utils.findRequiredViewAsType(source, R.id.policyTv, "field 'mPolicyTv'", TextView.class);
    target.mPoiDetailInformationTvPolicy = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvPolicy, "field 'mPoiDetailInformationTvPolicy'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlPolicy = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlPolicy, "field 'mPoiDetailInformationLlPolicy'", LinearLayout.class);
    target.mTipIcon = Utils.findRequiredViewAsType(source, R.id.tipIcon, "field 'mTipIcon'", ImageView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'mTipTv'", TextView.class);
    target.mPoiDetailInformationTvTip = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTip, "field 'mPoiDetailInformationTvTip'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlTip = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTip, "field 'mPoiDetailInformationLlTip'", LinearLayout.class);
    target.mBestTimeIcon = Utils.findRequiredViewAsType(source, R.id.bestTimeIcon, "field 'mBestTimeIcon'", ImageView.class);
    target.mBestTimeTv = Utils.findRequiredViewAsType(source, R.id.bestTimeTv, "field 'mBestTimeTv'", TextView.class);
    target.mPoiDetailInformationTvBestTime = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvBestTime, "field 'mPoiDetailInformationTvBestTime'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlBestTime = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlBestTime, "field 'mPoiDetailInformationLlBestTime'", LinearLayout.class);
    target.mWebsiteIcon = Utils.findRequiredViewAsType(source, R.id.websiteIcon, "field 'mWebsiteIcon'", ImageView.class);
    target.mWebsiteTv = Utils.findRequiredViewAsType(source, R.id.websiteTv, "field 'mWebsiteTv'", TextView.class);
    // The website and telephone rows bind plain TextView rather than the fold widget used by the
    // rows above. Swapping either id to another TextView subclass in the layout still passes the
    // check.
    target.mPoiDetailInformationTvWebsite = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvWebsite, "field 'mPoiDetailInformationTvWebsite'", TextView.class);
    target.mPoiDetailInformationLlWebsite = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlWebsite, "field 'mPoiDetailInformationLlWebsite'", LinearLayout.class);
    target.mTelIcon = Utils.findRequiredViewAsType(source, R.id.telIcon, "field 'mTelIcon'", ImageView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.telTv, "field 'mTelTv'", TextView.class);
    target.mPoiDetailInformationTvTel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTel, "field 'mPoiDetailInformationTvTel'", TextView.class);
    target.mPoiDetailInformationLlTel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTel, "field 'mPoiDetailInformationLlTel'", LinearLayout.class);
    // poiDetailInformationLl is bound as a LinearLayout apart from the per-row containers. Each
    // lookup searches the same source on its own, so reordering these lines changes only which
    // missing view is reported first.
    target.mPoiDetailInformationLl = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLl, "field 'mPoiDetailInformationLl'", LinearLayout.class);
    // The fields from here cover the parent spot card: icon, title, banner image, name, rank,
    // score with a RatingBar, city, nature tag, time and three preference texts. Plain View
    // dividers sit before the score, nature tag and time.
    target.mParentSpotIcon = Utils.findRequiredView(source, R.id.parentSpotIcon, "field 'mParentSpotIcon'");
    target.mParentSpotTvTitle = Utils.findRequiredViewAsType(source, R.id.parentSpotTvTitle, "field 'mParentSpotTvTitle'", TextView.class);
    target.mParentSpotBannerIv = Utils.findRequiredViewAsType(source, R.id.parentSpotBannerIv, "field 'mParentSpotBannerIv'", ImageView.class);
    target.mParentSpotTvName = Utils.findRequiredViewAsType(source, R.id.parentSpotTvName, "field 'mParentSpotTvName'", TextView.class);
    target.mParentSpotTvRank = Utils.findRequiredViewAsType(source, R.id.parentSpotTvRank, "field 'mParentSpotTvRank'", TextView.class);
    target.mParentSpotDividerBeforeScore = Utils.findRequiredView(source, R.id.parentSpotDividerBeforeScore, "field 'mParentSpotDividerBeforeScore'");
    target.mParentSpotTvScore = Utils.findRequiredViewAsType(source, R.id.parentSpotTvScore, "field 'mParentSpotTvScore'", TextView.class);
    // The RatingBar is only stored here. Its rating and step values come from the layout or from
    // activity code, not from this binder.
    target.mParentSpotRatingBar = Utils.findRequiredViewAsType(source, R.id.parentSpotRatingBar, "field 'mParentSpotRatingBar'", RatingBar.class);
    target.mParentSpotTvCityName = Utils.findRequiredViewAsType(source, R.id.parentSpotTvCityName, "field 'mParentSpotTvCityName'", TextView.class);
    target.mParentSpotDividerBeforeNature = Utils.findRequiredView(source, R.id.parentSpotDividerBeforeNature, "field 'mParentSpotDividerBeforeNature'");
    target.mParentSpotTvNatureTag = Utils.findRequiredViewAsType(source, R.id.parentSpotTvNatureTag, "field 'mParentSpotTvNatureTag'", TextView.class);
    target.mParentSpotDividerBeforeTime = Utils.findRequiredView(source, R.id.parentSpotDividerBeforeTime, "field 'mParentSpotDividerBeforeTime'");
    target.mParentSpotTvTime = Utils.findRequiredViewAsType(source, R.id.parentSpotTvTime, "field 'mParentSpotTvTime'", TextView.class);
    target.mParentSpotTvDeepPrefer = Utils.findRequiredViewAsType(source, R.id.parentSpotTvDeepPrefer, "field 'mParentSpotTvDeepPrefer'", TextView.class);
    target.mParentSpotTvTravelerPrefer = Utils.findRequiredViewAsType(source, R.id.parentSpotTvTravelerPrefer, "field 'mParentSpotTvTravelerPrefer'", TextView.class);
    target.mParentSpotTvPrefer = Utils.findRequiredViewAsType(source, R.id.parentSpotTvPrefer, "field 'mParentSpotTvPrefer'", TextView.class);
    // The comment section starts here, with its icon bound as a plain View and a pen icon and text
    // that sit beside the title.
    target.mCommentIcon = Utils.findRequiredView(source, R.id.commentIcon, "field 'mCommentIcon'");
    target.mCommentTvTitle = Utils.findRequiredViewAsType(source, R.id.commentTvTitle, "field 'mCommentTvTitle'", TextView.class);
    target.mCommentPenIv = Utils.findRequiredViewAsType(source, R.id.commentPenIv, "field 'mCommentPenIv'", ImageView.class);
    target.mCommentPenTv = Utils.findRequiredViewAsType(source, R.id.commentPenTv, "field 'mCommentPenTv'", TextView.class);
    target.mCommentDivider = Utils.findRequiredView(source, R.id.commentDivider, "field 'mCommentDivider'");
    // The comment list is an EmptyRecyclerView and its EmptyView is bound separately. The binder
    // stores both and does not link them, so any connection between the list and its empty state
    // is made elsewhere.
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", EmptyRecyclerView.class);
    target.mCommentEmptyView = Utils.findRequiredViewAsType(source, R.id.commentEmptyView, "field 'mCommentEmptyView'", EmptyView.class);
    // Barrier is a ConstraintLayout helper that extends View, so it binds and casts like the other
    // widgets even though it draws nothing.
    target.mBarrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'mBarrier'", Barrier.class);
    target.mCommentShowAllTv = Utils.findRequiredViewAsType(source, R.id.commentShowAllTv, "field 'mCommentShowAllTv'", TextView.class);
    target.mCommentShowAllIv = Utils.findRequiredViewAsType(source, R.id.commentShowAllIv, "field 'mCommentShowAllIv'", ImageView.class);
    // The comment ConstraintLayout is bound after its children. It is looked up by id like every
    // other view, so the parent-child nesting in the layout does not affect the lookup.
    target.mCommentCl = Utils.findRequiredViewAsType(source, R.id.commentCl, "field 'mCommentCl'", ConstraintLayout.class);
    // The page's scroll container must be MyScrollView or a subclass in the layout. Otherwise the
    // cast check fails and the remaining fields stay unassigned.
    target.mSubScenicSpotDetailScrollView = Utils.findRequiredViewAsType(source, R.id.subScenicSpotDetailScrollView, "field 'mSubScenicSpotDetailScrollView'", MyScrollView.class);
    target.mSubScenicSpotDetailAddTv = Utils.findRequiredViewAsType(source, R.id.subScenicSpotDetailAddTv, "field 'mSubScenicSpotDetailAddTv'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    // Final lookup. Only when it succeeds does the constructor return a binder whose unbind can
    // later clear all of these fields.
    target.mSubScenicSpotDetailNavBar = Utils.findRequiredViewAsType(source, R.id.subScenicSpotDetailNavBar, "field 'mSubScenicSpotDetailNavBar'", ShareNavBar.class);
  }

  /**
   * Clears the bindings exactly once. CallSuper requires any subclass that overrides this to call
   * this version, so the guard and field clearing below still run.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the activity while the field itself is nulled on the next
    // lines.
    SubScenicSpotDetailActivity target = this.target;
    // Guards against a second call. The first unbind left target null, so a repeat call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the activity fields, so it no longer
    // holds the activity from this point on.
    this.target = null;

    // Each field the constructor assigned is set to null in the same order, so the activity stops
    // holding the view tree through these fields. The views themselves are not detached or
    // altered, and activity code that reads any of these fields after unbind gets null.
    target.mSpotDetailBanner = null;
    target.mPoiDetailBannerIcon = null;
    target.mPoiDetailBannerTv = null;
    target.mTvName = null;
    target.mTvParentSpotName = null;
    target.mDividerBeforeNature = null;
    target.mTvNatureTag = null;
    target.mTvDes15 = null;
    target.mIntroIcon = null;
    target.mIntroTvTitle = null;
    target.mTvIntro = null;
    target.mLocationIcon = null;
    target.mLocationTvTitle = null;
    // Nulling the map field only drops the reference. It does not stop or destroy the map, so that
    // must happen in activity code before or during unbind.
    target.mPoiDetailLocationMap = null;
    target.mPoiDetailLocationMapCover = null;
    target.mIvLocation = null;
    target.mIvLocationTip = null;
    target.mPoiDetailLocationAddressTv = null;
    target.mPoiDetailLocationNavi = null;
    target.mTicketIcon = null;
    target.mTicketTv = null;
    target.mPoiDetailInformationTvTicket = null;
    target.mPoiDetailInformationLlTicket = null;
    target.mPriceIcon = null;
    target.mPoiDetailInformationTvPriceLeft = null;
    target.mPoiDetailInformationTvPrice = null;
    target.mPoiDetailInformationLlPrice = null;
    target.mOpenTimeDivider = null;
    target.mOpenTimeIcon = null;
    target.mPoiDetailInformationTvOpenTimeLeft = null;
    target.mPoiDetailInformationTvOpenTime = null;
    target.mPoiDetailInformationLlOpenTime = null;
    target.mTrafficDivider = null;
    target.mTrafficIcon = null;
    target.mTrafficTv = null;
    target.mPoiDetailInformationTvTraffic = null;
    target.mPoiDetailInformationLlTraffic = null;
    target.mHotelIcon = null;
    target.mHotelTv = null;
    target.mPoiDetailInformationTvHotel = null;
    target.mPoiDetailInformationLlHotel = null;
    target.mFacilityIcon = null;
    target.mFacilityTv = null;
    target.mFacilityRvOut = null;
    target.mFacilityRvIn = null;
    target.mFacilityExpandableLayout = null;
    target.mFacilityLlIn = null;
    target.mFacilityExpandableLayoutArrow = null;
    target.mPoiDetailInformationLlFacility = null;
    target.mPolicyIcon = null;
    target.mPolicyTv = null;
    target.mPoiDetailInformationTvPolicy = null;
    target.mPoiDetailInformationLlPolicy = null;
    target.mTipIcon = null;
    target.mTipTv = null;
    target.mPoiDetailInformationTvTip = null;
    target.mPoiDetailInformationLlTip = null;
    target.mBestTimeIcon = null;
    target.mBestTimeTv = null;
    target.mPoiDetailInformationTvBestTime = null;
    target.mPoiDetailInformationLlBestTime = null;
    target.mWebsiteIcon = null;
    target.mWebsiteTv = null;
    target.mPoiDetailInformationTvWebsite = null;
    target.mPoiDetailInformationLlWebsite = null;
    target.mTelIcon = null;
    target.mTelTv = null;
    target.mPoiDetailInformationTvTel = null;
    target.mPoiDetailInformationLlTel = null;
    target.mPoiDetailInformationLl = null;
    target.mParentSpotIcon = null;
    target.mParentSpotTvTitle = null;
    target.mParentSpotBannerIv = null;
    target.mParentSpotTvName = null;
    target.mParentSpotTvRank = null;
    target.mParentSpotDividerBeforeScore = null;
    target.mParentSpotTvScore = null;
    target.mParentSpotRatingBar = null;
    target.mParentSpotTvCityName = null;
    target.mParentSpotDividerBeforeNature = null;
    target.mParentSpotTvNatureTag = null;
    target.mParentSpotDividerBeforeTime = null;
    target.mParentSpotTvTime = null;
    target.mParentSpotTvDeepPrefer = null;
    target.mParentSpotTvTravelerPrefer = null;
    target.mParentSpotTvPrefer = null;
    target.mCommentIcon = null;
    target.mCommentTvTitle = null;
    target.mCommentPenIv = null;
    target.mCommentPenTv = null;
    target.mCommentDivider = null;
    target.mCommentRecyclerView = null;
    target.mCommentEmptyView = null;
    target.mBarrier = null;
    target.mCommentShowAllTv = null;
    target.mCommentShowAllIv = null;
    target.mCommentCl = null;
    target.mSubScenicSpotDetailScrollView = null;
    target.mSubScenicSpotDetailAddTv = null;
    target.mLlContent = null;
    // A field added to the constructor needs a matching line in this method, or the activity keeps
    // that view after unbind.
    target.mSubScenicSpotDetailNavBar = null;
  }
}
