/*
 * Binds the seventeen views of the plan settings layout into PlanSettingActivity's fields and can
 * release them again. The constructor looks each view up by id under one root and assigns it to
 * the activity. unbind sets each of those fields to null and forgets the activity, after which the
 * binding cannot be released again. The only state is the target reference, which also serves as
 * the bound/unbound flag.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

/**
 * Implements Unbinder so the holder can release the bound views through unbind. The activity stays
 * strongly referenced until that call.
 */
public class PlanSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It is non-null from construction until unbind and null
     * afterwards.
     */
    private PlanSettingActivity target;

    /**
     * Searches from the window's decor view, so the activity must have called setContentView
     * before this runs, or the first required lookup throws.
     */
    @UiThread
    public PlanSettingActivity_ViewBinding(PlanSettingActivity target) {
        this(target, target.getWindow()
                           .getDecorView());
    }

    /**
     * Every lookup is required and typed. A missing id, or a view whose class does not match,
     * throws with the quoted field name in the message. Views are assigned one by one in this
     * order, so a failure leaves the earlier fields already set on the activity.
     */
    @UiThread
    public PlanSettingActivity_ViewBinding(PlanSettingActivity target, View source) {
        this.target = target;

        // The navigation bar is checked against the app's RDNaviBar class, so the layout must
        // declare that class, or a subclass of it, for this id.
        target.mPlanSettingNavBar = Utils.findRequiredViewAsType(source,
                                                                 R.id.planSettingNavBar,
                                                                 "field 'mPlanSettingNavBar'",
                                                                 RDNaviBar.class);
        target.mPlanSettingTvNext = Utils.findRequiredViewAsType(source,
                                                                 R.id.planSettingTvNext,
                                                                 "field 'mPlanSettingTvNext'",
                                                                 TextView.class);
        target.mPlanSettingTvStartCityStr = Utils.findRequiredViewAsType(source,
                                                                         R.id.planSettingTvStartCityStr,
                                                                         "field 'mPlanSettingTvStartCityStr'",
                                                                         TextView.class);
        // The image and text views bound here carry the same ids that PlanSettingActivity.onClick
        // switches on. Changing an id in the layout means changing both places.
        target.mPlanSettingIvStartCity = Utils.findRequiredViewAsType(source,
                                                                      R.id.planSettingIvStartCity,
                                                                      "field 'mPlanSettingIvStartCity'",
                                                                      ImageView.class);
        target.mPlanSettingTvStartCity = Utils.findRequiredViewAsType(source,
                                                                      R.id.planSettingTvStartCity,
                                                                      "field 'mPlanSettingTvStartCity'",
                                                                      TextView.class);
        target.mPlanSettingTvEndCityStr = Utils.findRequiredViewAsType(source,
                                                                       R.id.planSettingTvEndCityStr,
                                                                       "field 'mPlanSettingTvEndCityStr'",
                                                                       TextView.class);
        target.mPlanSettingIvEndCity = Utils.findRequiredViewAsType(source,
                                                                    R.id.planSettingIvEndCity,
                                                                    "field 'mPlanSettingIvEndCity'",
                                                                    ImageView.class);
        target.mPlanSettingTvEndCity = Utils.findRequiredViewAsType(source,
                                                                    R.id.planSettingTvEndCity,
                                                                    "field 'mPlanSettingTvEndCity'",
                                                                    TextView.class);
        target.mPlanSettingTvPreferStr = Utils.findRequiredViewAsType(source,
                                                                      R.id.planSettingTvPreferStr,
                                                                      "field 'mPlanSettingTvPreferStr'",
                                                                      TextView.class);
        target.mPlanSettingIvPrefer = Utils.findRequiredViewAsType(source,
                                                                   R.id.planSettingIvPrefer,
                                                                   "field 'mPlanSettingIvPrefer'",
                                                                   ImageView.class);
        target.mPlanSettingTvPrefer = Utils.findRequiredViewAsType(source,
                                                                   R.id.planSettingTvPrefer,
                                                                   "field 'mPlanSettingTvPrefer'",
                                                                   TextView.class);
        // The weekday label is bound separately from the date label. updateInfo writes the two
        // from the same Date.
        target.mPlanSettingTvWeek = Utils.findRequiredViewAsType(source,
                                                                 R.id.planSettingTvWeek,
                                                                 "field 'mPlanSettingTvWeek'",
                                                                 TextView.class);
        target.mPlanSettingIvDate = Utils.findRequiredViewAsType(source,
                                                                 R.id.planSettingIvDate,
                                                                 "field 'mPlanSettingIvDate'",
                                                                 ImageView.class);
        target.mPlanSettingTvDate = Utils.findRequiredViewAsType(source,
                                                                 R.id.planSettingTvDate,
                                                                 "field 'mPlanSettingTvDate'",
                                                                 TextView.class);
        target.mPlanSettingTvTrafficTypeStr = Utils.findRequiredViewAsType(source,
                                                                           R.id.planSettingTvTrafficTypeStr,
                                                                           "field 'mPlanSettingTvTrafficTypeStr'",
                                                                           TextView.class);
        target.mPlanSettingIvTrafficType = Utils.findRequiredViewAsType(source,
                                                                        R.id.planSettingIvTrafficType,
                                                                        "field 'mPlanSettingIvTrafficType'",
                                                                        ImageView.class);
        target.mPlanSettingTvTrafficType = Utils.findRequiredViewAsType(source,
                                                                        R.id.planSettingTvTrafficType,
                                                                        "field 'mPlanSettingTvTrafficType'",
                                                                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated call fails at the check above.
        this.target = null;

        // Sets back to null each field assigned in the constructor, in the same order. A view
        // added to the constructor needs a matching line here.
        target.mPlanSettingNavBar = null;
        target.mPlanSettingTvNext = null;
        target.mPlanSettingTvStartCityStr = null;
        target.mPlanSettingIvStartCity = null;
        target.mPlanSettingTvStartCity = null;
        target.mPlanSettingTvEndCityStr = null;
        target.mPlanSettingIvEndCity = null;
        target.mPlanSettingTvEndCity = null;
        target.mPlanSettingTvPreferStr = null;
        target.mPlanSettingIvPrefer = null;
        target.mPlanSettingTvPrefer = null;
        target.mPlanSettingTvWeek = null;
        target.mPlanSettingIvDate = null;
        target.mPlanSettingTvDate = null;
        target.mPlanSettingTvTrafficTypeStr = null;
        target.mPlanSettingIvTrafficType = null;
        target.mPlanSettingTvTrafficType = null;
    }
}
