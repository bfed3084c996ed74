/*
 * Binds the views of a plan overview layout into the fields of a PlanOverviewActivity, and later
 * clears them again. The constructors look up each view once, by resource id, under one root view,
 * and assign it to the matching field of the activity. unbind sets those same fields to null and
 * drops the activity reference, so a binding can be released only once. The object holds no views
 * of its own: its only state is the target reference, which also records whether the bindings are
 * still live.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.ShareNavBar;

/**
 * Implements ButterKnife's Unbinder so whoever holds this object can release the bound views by
 * calling unbind. Until then the binding keeps a strong reference to the activity.
 */
public class PlanOverviewActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in. It is set in the constructor and becomes null in
     * unbind, which is how a second unbind call is detected.
     */
    private PlanOverviewActivity target;

    /**
     * Uses the window's decor view as the search root, so each id below is looked up across the
     * whole window content of the activity rather than inside one sub-layout. The activity's
     * content view must already be set, or every required lookup fails.
     */
    @UiThread
    public PlanOverviewActivity_ViewBinding(PlanOverviewActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws as soon as an id is missing under source or the view
     * found is not of the given class. A layout change that drops or retypes one of these views
     * therefore fails here, at bind time, rather than later as a null or cast error. The quoted
     * field names only feed those error messages. Fields are assigned in order, so when a lookup
     * fails, the fields above it have already been set.
     */
    @UiThread
    public PlanOverviewActivity_ViewBinding(PlanOverviewActivity target, View source) {
        this.target = target;

        target.mPlanOverviewNavBar = Utils.findRequiredViewAsType(source,
                                                                  R.id.planOverviewNavBar,
                                                                  "field 'mPlanOverviewNavBar'",
                                                                  ShareNavBar.class);
        // Binding only locates the list. No adapter or layout manager is attached here.
        target.mPlanOverviewRv = Utils.findRequiredViewAsType(source,
                                                              R.id.planOverviewRv,
                                                              "field 'mPlanOverviewRv'",
                                                              RecyclerView.class);
        target.mPlanOverviewTvPlanTitle = Utils.findRequiredViewAsType(source,
                                                                       R.id.planOverviewTvPlanTitle,
                                                                       "field 'mPlanOverviewTvPlanTitle'",
                                                                       TextView.class);
        target.mPlanOverviewTvPlanTime = Utils.findRequiredViewAsType(source,
                                                                      R.id.planOverviewTvPlanTime,
                                                                      "field 'mPlanOverviewTvPlanTime'",
                                                                      TextView.class);
        target.mPlanOverviewTvPlanInfo = Utils.findRequiredViewAsType(source,
                                                                      R.id.planOverviewTvPlanInfo,
                                                                      "field 'mPlanOverviewTvPlanInfo'",
                                                                      TextView.class);
        target.mPlanOverviewTvPrefer1 = Utils.findRequiredViewAsType(source,
                                                                     R.id.planOverviewTvPrefer1,
                                                                     "field 'mPlanOverviewTvPrefer1'",
                                                                     TextView.class);
        target.mPlanOverviewTvPrefer2 = Utils.findRequiredViewAsType(source,
                                                                     R.id.planOverviewTvPrefer2,
                                                                     "field 'mPlanOverviewTvPrefer2'",
                                                                     TextView.class);
        target.mPlanOverviewTvPrefer3 = Utils.findRequiredViewAsType(source,
                                                                     R.id.planOverviewTvPrefer3,
                                                                     "field 'mPlanOverviewTvPrefer3'",
                                                                     TextView.class);
        // The map icon is fetched with findRequiredView, which checks only that the id exists and
        // does no type check, so any View in the layout satisfies it.
        target.mPlanOverviewMapIcon = Utils.findRequiredView(source,
                                                             R.id.planOverviewMapIcon,
                                                             "field 'mPlanOverviewMapIcon'");
        target.mPlanOverviewMapTitle = Utils.findRequiredViewAsType(source,
                                                                    R.id.planOverviewMapTitle,
                                                                    "field 'mPlanOverviewMapTitle'",
                                                                    TextView.class);
        // The field is named mMap while the id is planOverviewMapView, so renaming one does not
        // rename the other. Both names must be changed together, here and in unbind.
        target.mMap = Utils.findRequiredViewAsType(source,
                                                   R.id.planOverviewMapView,
                                                   "field 'mMap'",
                                                   TextureMapView.class);
        // Like the map icon, this view is required by id alone, with no class check.
        target.mPlanOverviewPlanIcon = Utils.findRequiredView(source,
                                                              R.id.planOverviewPlanIcon,
                                                              "field 'mPlanOverviewPlanIcon'");
        target.mPlanOverviewPlanTitle = Utils.findRequiredViewAsType(source,
                                                                     R.id.planOverviewPlanTitle,
                                                                     "field 'mPlanOverviewPlanTitle'",
                                                                     TextView.class);
        target.mPlanOverviewPlanDetailIv = Utils.findRequiredViewAsType(source,
                                                                        R.id.planOverviewPlanDetailIv,
                                                                        "field 'mPlanOverviewPlanDetailIv'",
                                                                        ImageView.class);
        target.mPlanOverviewPlanDetailTv = Utils.findRequiredViewAsType(source,
                                                                        R.id.planOverviewPlanDetailTv,
                                                                        "field 'mPlanOverviewPlanDetailTv'",
                                                                        TextView.class);
        // The scroll view is bound like every other view here: it must exist under source, and it
        // must be a ScrollView or a subclass of it.
        target.mPlanOverviewScrollView = Utils.findRequiredViewAsType(source,
                                                                      R.id.planOverviewScrollView,
                                                                      "field 'mPlanOverviewScrollView'",
                                                                      ScrollView.class);
        // Three footer groups follow, each a ConstraintLayout holding its own action texts. All
        // three are bound unconditionally, so each group and every text inside it must be present
        // in the layout, even if only one is ever visible.
        target.mPlanOverviewFooterCreatedTvBooking = Utils.findRequiredViewAsType(source,
                                                                                  R.id.planOverviewFooterCreatedTvBooking,
                                                                                  "field 'mPlanOverviewFooterCreatedTvBooking'",
                                                                                  TextView.class);
        target.mPlanOverviewFooterCreatedTvAdjust = Utils.findRequiredViewAsType(source,
                                                                                 R.id.planOverviewFooterCreatedTvAdjust,
                                                                                 "field 'mPlanOverviewFooterCreatedTvAdjust'",
                                                                                 TextView.class);
        target.mPlanOverviewFooterCreatedTvDone = Utils.findRequiredViewAsType(source,
                                                                               R.id.planOverviewFooterCreatedTvDone,
                                                                               "field 'mPlanOverviewFooterCreatedTvDone'",
                                                                               TextView.class);
        target.mPlanOverviewFooterCreatedCl = Utils.findRequiredViewAsType(source,
                                                                           R.id.planOverviewFooterCreatedCl,
                                                                           "field 'mPlanOverviewFooterCreatedCl'",
                                                                           ConstraintLayout.class);
        target.mPlanOverviewFooterMineTvBooking = Utils.findRequiredViewAsType(source,
                                                                               R.id.planOverviewFooterMineTvBooking,
                                                                               "field 'mPlanOverviewFooterMineTvBooking'",
                                                                               TextView.class);
        target.mPlanOverviewFooterMineTvAdjust = Utils.findRequiredViewAsType(source,
                                                                              R.id.planOverviewFooterMineTvAdjust,
                                                                              "field 'mPlanOverviewFooterMineTvAdjust'",
                                                                              TextView.class);
        target.mPlanOverviewFooterMineCl = Utils.findRequiredViewAsType(source,
                                                                        R.id.planOverviewFooterMineCl,
                                                                        "field 'mPlanOverviewFooterMineCl'",
                                                                        ConstraintLayout.class);
        target.mPlanOverviewFooterOtherTvDone = Utils.findRequiredViewAsType(source,
                                                                             R.id.planOverviewFooterOtherTvDone,
                                                                             "field 'mPlanOverviewFooterOtherTvDone'",
                                                                             TextView.class);
        target.mPlanOverviewFooterOtherCl = Utils.findRequiredViewAsType(source,
                                                                         R.id.planOverviewFooterOtherCl,
                                                                         "field 'mPlanOverviewFooterOtherCl'",
                                                                         ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local first, so this.target can be cleared before the activity's
        // fields are touched.
        PlanOverviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so any later call fails at the check above instead
        // of clearing the fields again.
        this.target = null;

        // Sets each field assigned in the constructor back to null, in the same order. A field
        // added to the constructor must also be cleared here, or the activity keeps holding that
        // view after unbind.
        target.mPlanOverviewNavBar = null;
        target.mPlanOverviewRv = null;
        target.mPlanOverviewTvPlanTitle = null;
        target.mPlanOverviewTvPlanTime = null;
        target.mPlanOverviewTvPlanInfo = null;
        target.mPlanOverviewTvPrefer1 = null;
        target.mPlanOverviewTvPrefer2 = null;
        target.mPlanOverviewTvPrefer3 = null;
        target.mPlanOverviewMapIcon = null;
        target.mPlanOverviewMapTitle = null;
        target.mMap = null;
        target.mPlanOverviewPlanIcon = null;
        target.mPlanOverviewPlanTitle = null;
        target.mPlanOverviewPlanDetailIv = null;
        target.mPlanOverviewPlanDetailTv = null;
        target.mPlanOverviewScrollView = null;
        target.mPlanOverviewFooterCreatedTvBooking = null;
        target.mPlanOverviewFooterCreatedTvAdjust = null;
        target.mPlanOverviewFooterCreatedTvDone = null;
        target.mPlanOverviewFooterCreatedCl = null;
        target.mPlanOverviewFooterMineTvBooking = null;
        target.mPlanOverviewFooterMineTvAdjust = null;
        target.mPlanOverviewFooterMineCl = null;
        target.mPlanOverviewFooterOtherTvDone = null;
        target.mPlanOverviewFooterOtherCl = null;
    }
}
