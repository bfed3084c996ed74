/*
 * Looks up the views of the scenic-spot detail screen by resource id and stores each one in a
 * field of a ScenicSpotDetailActivity, then clears those fields again on request. Both
 * constructors lead into the two-argument one, which assigns the fields one after another through
 * ButterKnife's Utils lookups against a single root view. unbind() later sets the same fields back
 * to null in the same order and drops the held activity. The only state is the target reference,
 * which records whether bindings are live: it is set once on construction and nulled on the first
 * unbind, so binding must come before unbinding and an instance can be unbound only once.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.peltadex.xinjiang.widgets.FoldTextviewIvBottom;
import com.peltadex.xinjiang.widgets.FoldTextviewIvRight;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.ShareNavBar;
import com.youth.banner.Banner;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view field through that
 * interface alone without knowing the concrete binding class.
 */
public class ScenicSpotDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is non-null from construction until unbind,
   * and unbind treats a null value here as proof that it was already called.
   */
  private ScenicSpotDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up across the
   * whole window. The content view must already be set; otherwise the required lookups find
   * nothing and the constructor throws on its first field.
   */
  @UiThread
  public ScenicSpotDetailActivity_ViewBinding(ScenicSpotDetailActivity target) {
    // Delegates so that all lookup logic lives in one constructor; calling this with a null target
    // fails on getWindow() before any field is touched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which lets a caller restrict lookups to a subtree. Each
   * id listed must be source itself or one of its descendants, because the lookups go through
   * findViewById on source and never search siblings or parents.
   */
  @UiThread
  public ScenicSpotDetailActivity_ViewBinding(ScenicSpotDetailActivity target, View source) {
    // Stored before the lookups. If any lookup below throws, the constructor never returns an
    // instance, so this reference is never used by unbind in that case.
    this.target = target;

    // Each lookup is required: a missing id, or a view of an incompatible class, makes the call
    // throw with the quoted field name in its message. Fields assigned on earlier lines keep their
    // new views and later ones are left untouched. For example, if the layout lacks R.id.tvRank,
    // mSpotDetailBanner through mTvEnName are already set when the throw happens, and mTvRank
    // onward keep whatever they held before.
    target.mSpotDetailBanner = Utils.findRequiredViewAsType(source, R.id.spotDetailBanner, "field 'mSpotDetailBanner'", Banner.class);
    target.mPoiDetailBannerIcon = Utils.findRequiredViewAsType(source, R.id.poiDetailBannerIcon, "field 'mPoiDetailBannerIcon'", ImageView.class);
    target.mPoiDetailBannerTv = Utils.findRequiredViewAsType(source, R.id.poiDetailBannerTv, "field 'mPoiDetailBannerTv'", TextView.class);
    // Name, booking, English name and rank are all checked as TextView, so the layout element
    // under each id must be a TextView or a subclass of it.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvBooking = Utils.findRequiredViewAsType(source, R.id.tvBooking, "field 'mTvBooking'", TextView.class);
    target.mTvEnName = Utils.findRequiredViewAsType(source, R.id.tvEnName, "field 'mTvEnName'", TextView.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'mTvRank'", TextView.class);
    // Dividers are fetched with findRequiredView, which returns a plain View and performs no class
    // check, so any view type placed under this id satisfies the binding.
    target.mDividerBeforeScore = Utils.findRequiredView(source, R.id.dividerBeforeScore, "field 'mDividerBeforeScore'");
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'mTvScore'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'mTvCityName'", TextView.class);
    target.mDividerBeforeNature = Utils.findRequiredView(source, R.id.dividerBeforeNature, "field 'mDividerBeforeNature'");
    target.mTvNatureTag = Utils.findRequiredViewAsType(source, R.id.tvNatureTag, "field 'mTvNatureTag'", TextView.class);
    target.mDividerBeforeTime = Utils.findRequiredView(source, R.id.dividerBeforeTime, "field 'mDividerBeforeTime'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
    target.mTvDeepPrefer = Utils.findRequiredViewAsType(source, R.id.tvDeepPrefer, "field 'mTvDeepPrefer'", TextView.class);
    target.mTvTravelerPrefer = Utils.findRequiredViewAsType(source, R.id.tvTravelerPrefer, "field 'mTvTravelerPrefer'", TextView.class);
    target.mTvPrefer = Utils.findRequiredViewAsType(source, R.id.tvPrefer, "field 'mTvPrefer'", TextView.class);
    // Bound as a plain View rather than an ImageView, so replacing the layout element with another
    // view class does not break this line. The same holds for the other section icons fetched
    // untyped below: location, sub-spot, comment and nearby.
    target.mIntroIcon = Utils.findRequiredView(source, R.id.introIcon, "field 'mIntroIcon'");
    target.mIntroTvTitle = Utils.findRequiredViewAsType(source, R.id.introTvTitle, "field 'mIntroTvTitle'", TextView.class);
    target.mIntroTvImpression = Utils.findRequiredViewAsType(source, R.id.introTvImpression, "field 'mIntroTvImpression'", TextView.class);
    // The element under this id must be a FoldTextviewIvBottom or a subclass of it; a plain
    // TextView here would make the typed lookup throw even though the id exists.
    target.mIntroTvIntro = Utils.findRequiredViewAsType(source, R.id.introTvIntro, "field 'mIntroTvIntro'", FoldTextviewIvBottom.class);
    target.mLocationIcon = Utils.findRequiredView(source, R.id.locationIcon, "field 'mLocationIcon'");
    target.mLocationTvTitle = Utils.findRequiredViewAsType(source, R.id.locationTvTitle, "field 'mLocationTvTitle'", TextView.class);
    // The map and its cover are separate lookups. The cover is bound untyped, so only the map's
    // class is checked here.
    target.mPoiDetailLocationMap = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationMap, "field 'mPoiDetailLocationMap'", TextureMapView.class);
    target.mPoiDetailLocationMapCover = Utils.findRequiredView(source, R.id.poiDetailLocationMapCover, "field 'mPoiDetailLocationMapCover'");
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.ivLocation, "field 'mIvLocation'", ImageView.class);
    target.mIvLocationTip = Utils.findRequiredViewAsType(source, R.id.ivLocationTip, "field 'mIvLocationTip'", TextView.class);
    target.mPoiDetailLocationAddressTv = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationAddressTv, "field 'mPoiDetailLocationAddressTv'", TextView.class);
    target.mPoiDetailLocationNavi = Utils.findRequiredViewAsType(source, R.id.poiDetailLocationNavi, "field 'mPoiDetailLocationNavi'", TextView.class);
    target.mTicketIcon = Utils.findRequiredViewAsType(source, R.id.ticketIcon, "field 'mTicketIcon'", ImageView.class);
    target.mTicketTv = Utils.findRequiredViewAsType(source, R.id.ticketTv, "field 'mTicketTv'", TextView.class);
    // Each information row has the same shape: an icon, a title, a content view and an enclosing
    // LinearLayout. When adding a row, add both the lookup here and the matching null assignment
    // in unbind, or the new field will keep its view after unbind.
    target.mPoiDetailInformationTvTicket = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTicket, "field 'mPoiDetailInformationTvTicket'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlTicket = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTicket, "field 'mPoiDetailInformationLlTicket'", LinearLayout.class);
    target.mPriceIcon = Utils.findRequiredViewAsType(source, R.id.priceIcon, "field 'mPriceIcon'", ImageView.class);
    // Price and open time use a separate left-hand label TextView in place of the title TextView
    // that the other rows bind.
    target.mPoiDetailInformationTvPriceLeft = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvPriceLeft, "field 'mPoiDetailInformationTvPriceLeft'", TextView.class);
    target.mPoiDetailInformationTvPrice = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvPrice, "field 'mPoiDetailInformationTvPrice'", FoldTextviewIvRight.class);
    target.mPoiDetailInformationLlPrice = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlPrice, "field 'mPoiDetailInformationLlPrice'", LinearLayout.class);
    // Unlike the ticket and price rows, the open-time and traffic rows each also bind a separate
    // divider view.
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
    // The facility row binds two RecyclerViews, an ExpandableLayout, an inner LinearLayout and an
    // arrow ImageView instead of a single content text view, so it has no FoldTextviewIvRight
    // field.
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
    // The website and telephone values expect TextView, where the rows above expect
    // FoldTextviewIvRight; changing one kind of row into the other means changing the class passed
    // here as well as the field type.
    target.mPoiDetailInformationTvWebsite = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvWebsite, "field 'mPoiDetailInformationTvWebsite'", TextView.class);
    target.mPoiDetailInformationLlWebsite = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlWebsite, "field 'mPoiDetailInformationLlWebsite'", LinearLayout.class);
    target.mTelIcon = Utils.findRequiredViewAsType(source, R.id.telIcon, "field 'mTelIcon'", ImageView.class);
    target.mTelTv = Utils.findRequiredViewAsType(source, R.id.telTv, "field 'mTelTv'", TextView.class);
    target.mPoiDetailInformationTvTel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationTvTel, "field 'mPoiDetailInformationTvTel'", TextView.class);
    target.mPoiDetailInformationLlTel = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLlTel, "field 'mPoiDetailInformationLlTel'", LinearLayout.class);
    // The container for all the information rows above, bound separately from each row's own
    // LinearLayout.
    target.mPoiDetailInformationLl = Utils.findRequiredViewAsType(source, R.id.poiDetailInformationLl, "field 'mPoiDetailInformationLl'", LinearLayout.class);
    target.mSubSpotIcon = Utils.findRequiredView(source, R.id.subSpotIcon, "field 'mSubSpotIcon'");
    target.mSubSpotTvTitle = Utils.findRequiredViewAsType(source, R.id.subSpotTvTitle, "field 'mSubSpotTvTitle'", TextView.class);
    target.mPoiDetailSubScenicSpotRv = Utils.findRequiredViewAsType(source, R.id.poiDetailSubScenicSpotRv, "field 'mPoiDetailSubScenicSpotRv'", RecyclerView.class);
    // The sub-spot, comment and nearby sections use ConstraintLayout containers, so their fields
    // must stay typed as ConstraintLayout or a supertype to accept these lookups.
    target.mPoiDetailSubScenicSpotLl = Utils.findRequiredViewAsType(source, R.id.poiDetailSubScenicSpotLl, "field 'mPoiDetailSubScenicSpotLl'", ConstraintLayout.class);
    target.mCommentIcon = Utils.findRequiredView(source, R.id.commentIcon, "field 'mCommentIcon'");
    target.mCommentTvTitle = Utils.findRequiredViewAsType(source, R.id.commentTvTitle, "field 'mCommentTvTitle'", TextView.class);
    target.mCommentPenIv = Utils.findRequiredViewAsType(source, R.id.commentPenIv, "field 'mCommentPenIv'", ImageView.class);
    target.mCommentPenTv = Utils.findRequiredViewAsType(source, R.id.commentPenTv, "field 'mCommentPenTv'", TextView.class);
    target.mCommentDivider = Utils.findRequiredView(source, R.id.commentDivider, "field 'mCommentDivider'");
    // The comment list is checked as the project's EmptyRecyclerView. mCommentEmptyView and
    // mCommentShowAllIv, which also belong to the comment section, are bound at the end instead.
    // Order does not affect success, because every lookup searches the same source.
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'mCommentRecyclerView'", EmptyRecyclerView.class);
    target.mCommentShowAllTv = Utils.findRequiredViewAsType(source, R.id.commentShowAllTv, "field 'mCommentShowAllTv'", TextView.class);
    target.mCommentCl = Utils.findRequiredViewAsType(source, R.id.commentCl, "field 'mCommentCl'", ConstraintLayout.class);
    target.mNearbyIcon = Utils.findRequiredView(source, R.id.nearbyIcon, "field 'mNearbyIcon'");
    target.mNearbyTvTitle = Utils.findRequiredViewAsType(source, R.id.nearbyTvTitle, "field 'mNearbyTvTitle'", TextView.class);
    target.mNearbyRv = Utils.findRequiredViewAsType(source, R.id.nearbyRv, "field 'mNearbyRv'", RecyclerView.class);
    target.mPoiDetailNearbyCl = Utils.findRequiredViewAsType(source, R.id.poiDetailNearbyCl, "field 'mPoiDetailNearbyCl'", ConstraintLayout.class);
    // The scroll view, content layout and navigation bar are whole-screen parts, yet they are
    // still required lookups under the same root as the section views.
    target.mScenicSpotDetailScrollView = Utils.findRequiredViewAsType(source, R.id.scenicSpotDetailScrollView, "field 'mScenicSpotDetailScrollView'", MyScrollView.class);
    target.mScenicSpotDetailAddTv = Utils.findRequiredViewAsType(source, R.id.scenicSpotDetailAddTv, "field 'mScenicSpotDetailAddTv'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    target.mScenicSpotDetailNavBar = Utils.findRequiredViewAsType(source, R.id.scenicSpotDetailNavBar, "field 'mScenicSpotDetailNavBar'", ShareNavBar.class);
    // If the layout holds no view with this id, or one that is not a PlayerView, the constructor
    // throws here, after nearly every other field has already been assigned.
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
    target.mCommentEmptyView = Utils.findRequiredViewAsType(source, R.id.commentEmptyView, "field 'mCommentEmptyView'", EmptyView.class);
    target.mCommentShowAllIv = Utils.findRequiredViewAsType(source, R.id.commentShowAllIv, "field 'mCommentShowAllIv'", ImageView.class);
  }

  /**
   * Reverses the constructor: it takes the target, clears the stored reference, then nulls each
   * bound field so the activity no longer keeps those views reachable through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the null assignments below still reach the
    // activity after this.target is reset.
    ScenicSpotDetailActivity target = this.target;
    // Only a repeated call can find null here, since a null target makes both constructors fail.
    // That call fails loudly instead of silently doing nothing, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as spent; any later unbind call hits the check above.
    this.target = null;

    // Follows the same order as the lookups, with one line for each field the constructor assigns.
    // Keeping the two lists aligned makes a missing entry easy to spot when views are added or
    // removed.
    target.mSpotDetailBanner = null;
    target.mPoiDetailBannerIcon = null;
    target.mPoiDetailBannerTv = null;
    target.mTvName = null;
    target.mTvBooking = null;
    target.mTvEnName = null;
    target.mTvRank = null;
    target.mDividerBeforeScore = null;
    target.mTvScore = null;
    target.mRatingBar = null;
    target.mTvCityName = null;
    target.mDividerBeforeNature = null;
    target.mTvNatureTag = null;
    target.mDividerBeforeTime = null;
    target.mTvTime = null;
    target.mTvDeepPrefer = null;
    target.mTvTravelerPrefer = null;
    target.mTvPrefer = null;
    target.mIntroIcon = null;
    target.mIntroTvTitle = null;
    target.mIntroTvImpression = null;
    target.mIntroTvIntro = null;
    target.mLocationIcon = null;
    target.mLocationTvTitle = null;
    // Only the field is nulled. unbind makes no call into the map view or any other view; it
    // simply drops references.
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
    target.mSubSpotIcon = null;
    target.mSubSpotTvTitle = null;
    target.mPoiDetailSubScenicSpotRv = null;
    target.mPoiDetailSubScenicSpotLl = null;
    target.mCommentIcon = null;
    target.mCommentTvTitle = null;
    target.mCommentPenIv = null;
    target.mCommentPenTv = null;
    target.mCommentDivider = null;
    target.mCommentRecyclerView = null;
    target.mCommentShowAllTv = null;
    target.mCommentCl = null;
    target.mNearbyIcon = null;
    target.mNearbyTvTitle = null;
    target.mNearbyRv = null;
    target.mPoiDetailNearbyCl = null;
    target.mScenicSpotDetailScrollView = null;
    target.mScenicSpotDetailAddTv = null;
    target.mLlContent = null;
    target.mScenicSpotDetailNavBar = null;
    target.mPlayerView = null;
    target.mCommentEmptyView = null;
    // After this line each field listed in the constructor is null again, so activity code running
    // after unbind must not dereference them.
    target.mCommentShowAllIv = null;
  }
}
