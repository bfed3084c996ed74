/*
 * Shows the settings for a new travel plan (start city, end city, start date, preference and
 * traffic type) and opens a separate screen for changing each one. The values live in the
 * PlanConfig singleton. This activity only reads them, in onResume, so the summary is redrawn each
 * time the user comes back to this screen. A fresh launch resets PlanIdManager, PlanConfig and
 * PreferManager before the first read. The next button saves today's date if no date was chosen
 * and then moves on to region selection.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.manager.PlanIdManager;
import com.peltadex.xinjiang.createPlan.manager.PreferManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlanSettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.planSettingNavBar)
    RDNaviBar           mPlanSettingNavBar;
    @BindView(R.id.planSettingTvNext)
    TextView            mPlanSettingTvNext;
    @BindView(R.id.planSettingTvStartCityStr)
    TextView            mPlanSettingTvStartCityStr;
    @BindView(R.id.planSettingIvStartCity)
    ImageView           mPlanSettingIvStartCity;
    @BindView(R.id.planSettingTvStartCity)
    TextView            mPlanSettingTvStartCity;
    @BindView(R.id.planSettingTvEndCityStr)
    TextView            mPlanSettingTvEndCityStr;
    @BindView(R.id.planSettingIvEndCity)
    ImageView           mPlanSettingIvEndCity;
    @BindView(R.id.planSettingTvEndCity)
    TextView            mPlanSettingTvEndCity;
    @BindView(R.id.planSettingTvPreferStr)
    TextView            mPlanSettingTvPreferStr;
    @BindView(R.id.planSettingIvPrefer)
    ImageView           mPlanSettingIvPrefer;
    @BindView(R.id.planSettingTvPrefer)
    TextView            mPlanSettingTvPrefer;
    @BindView(R.id.planSettingTvWeek)
    TextView            mPlanSettingTvWeek;
    @BindView(R.id.planSettingIvDate)
    ImageView           mPlanSettingIvDate;
    @BindView(R.id.planSettingTvDate)
    TextView            mPlanSettingTvDate;
    @BindView(R.id.planSettingTvTrafficTypeStr)
    TextView            mPlanSettingTvTrafficTypeStr;
    @BindView(R.id.planSettingIvTrafficType)
    ImageView           mPlanSettingIvTrafficType;
    @BindView(R.id.planSettingTvTrafficType)
    TextView            mPlanSettingTvTrafficType;

    /**
     * mSimpleDateFormat renders the on-screen label as month and day only. mDateFormat is the
     * yyyy-MM-dd form in which the start date is stored in PlanConfig. updateInfo parses with the
     * second and prints with the first.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the moment at which this activity object was created. It is used as the start date,
     * both on screen and when Next is pressed, for as long as PlanConfig has none.
     */
    private Date mDate = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_setting);
        ButterKnife.bind(this);

        // Resets the three singletons so each visit starts a new plan. This must happen before
        // onResume reads PlanConfig. It is skipped when the activity is recreated, so choices
        // made from this screen are kept.
        if (savedInstanceState == null) {
            PlanIdManager.getInstance()
                         .reset();
            PlanConfig.getInstance()
                      .reset();
            PreferManager.getInstance()
                         .reset();
        }
        initUi();
    }

    /**
     * Refreshing here rather than in onCreate lets the labels pick up any change made to
     * PlanConfig while another screen was in front.
     */
    @Override
    protected void onResume() {

        super.onResume();
        updateInfo();
    }

    /**
     * Copies the current PlanConfig values into the labels. It only sets text, so calling it on
     * every resume has no cumulative effect.
     */
    private void updateInfo() {

        mPlanSettingTvStartCity.setText(PlanConfig.getInstance()
                                                  .getStartCityName());
        mPlanSettingTvEndCity.setText(PlanConfig.getInstance()
                                                .getEndCityName());
        // An empty start date means none has been chosen yet, so the labels show mDate. The check
        // calls equals on the getter's result, so getStartDate must not return null.
        if (PlanConfig.getInstance()
                      .getStartDate()
                      .equals("")) {
            mPlanSettingTvDate.setText(mSimpleDateFormat.format(mDate));
            mPlanSettingTvWeek.setText(getDayOfWeek(mDate));
        } else {
            try {
                // A stored value in yyyy-MM-dd form is parsed and re-printed as month and day, and
                // its weekday is shown beside it. If the stored text does not match the pattern,
                // the exception is only logged, and both labels keep whatever they showed before.
                Date date = mDateFormat.parse(PlanConfig.getInstance()
                                                        .getStartDate());
                mPlanSettingTvDate.setText(mSimpleDateFormat.format(date));
                mPlanSettingTvWeek.setText(getDayOfWeek(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Both branches show the same preference text. Only the lead-in label differs: one wording
        // for a value the user picked, another for a default.
        if (PlanConfig.getInstance()
                      .isSelectedPrefer()) {
            mPlanSettingTvPreferStr.setText("您已选了");
            mPlanSettingTvPrefer.setText(PlanConfig.getInstance()
                                                   .getPreferStr());
        } else {
            mPlanSettingTvPreferStr.setText("默认为您选择了");
            mPlanSettingTvPrefer.setText(PlanConfig.getInstance()
                                                   .getPreferStr());
        }

        // Follows the same pattern for the traffic type, keyed on isSelectedTrafficType.
        if (PlanConfig.getInstance()
                      .isSelectedTrafficType()) {
            mPlanSettingTvTrafficTypeStr.setText("您已选了");
            mPlanSettingTvTrafficType.setText(PlanConfig.getInstance()
                                                        .getTravelTypeStr());
        } else {
            mPlanSettingTvTrafficTypeStr.setText("默认为您选择了");
            mPlanSettingTvTrafficType.setText(PlanConfig.getInstance()
                                                        .getTravelTypeStr());
        }
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting one gives an array
     * index, and the array must therefore begin with Sunday. For example, a Calendar value of 1
     * gives index 0, 周日, and 7 gives index 6, 周六. Calendar.getInstance uses the default time zone
     * and locale.
     */
    private String getDayOfWeek(Date date) {

        String[] weeks = {
                "周日",
                "周一",
                "周二",
                "周三",
                "周四",
                "周五",
                "周六"
        };

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return weeks[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Sets up the title bar, whose back image closes the screen. It then routes each image and its
     * text label to the same onClick handler, so tapping either one opens the same picker.
     */
    private void initUi() {

        mPlanSettingNavBar.setTitle("创建行程");
        mPlanSettingNavBar.setLeftImage(R.drawable.ic_back_black);
        mPlanSettingNavBar.setTvTitleColor(R.color.textColor48);
        mPlanSettingNavBar.setNaviBarColor(R.color.transparency);
        mPlanSettingNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {

                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        mPlanSettingIvStartCity.setOnClickListener(this);
        mPlanSettingTvStartCity.setOnClickListener(this);
        mPlanSettingIvEndCity.setOnClickListener(this);
        mPlanSettingTvEndCity.setOnClickListener(this);
        mPlanSettingIvDate.setOnClickListener(this);
        mPlanSettingTvDate.setOnClickListener(this);
        mPlanSettingIvPrefer.setOnClickListener(this);
        mPlanSettingTvPrefer.setOnClickListener(this);
        mPlanSettingIvTrafficType.setOnClickListener(this);
        mPlanSettingTvTrafficType.setOnClickListener(this);
        mPlanSettingTvNext.setOnClickListener(this);
    }

    /**
     * Each image/text pair opens the same screen. The pickers are started with plain
     * startActivity, so no result is delivered back here, and the labels are refreshed by onResume
     * instead.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.planSettingIvStartCity:
            case R.id.planSettingTvStartCity:
                startActivity(CityListActivity.getIntent(this, CityListActivity.START_CITY));
                break;
            case R.id.planSettingIvEndCity:
            case R.id.planSettingTvEndCity:
                startActivity(CityListActivity.getIntent(this, CityListActivity.END_CITY));
                break;
            case R.id.planSettingIvDate:
            case R.id.planSettingTvDate:
                startActivity(ManualSelectActivity.getIntent(this));
                break;
            case R.id.planSettingIvPrefer:
            case R.id.planSettingTvPrefer:
                startActivity(PreferSelectActivity.getIntent(this));
                break;
            case R.id.planSettingIvTrafficType:
            case R.id.planSettingTvTrafficType:
                startActivity(TrafficTypeSelectActivity.getIntent(this));
                break;
            case R.id.planSettingTvNext:
                // Before moving on, an unset start date is saved as mDate in yyyy-MM-dd form, so
                // the next screens see the same date this one displayed. A date that was already
                // chosen is left as it is.
                if (PlanConfig.getInstance().getStartDate().equals("")) {
                    PlanConfig.getInstance().setStartDate(mDateFormat.format(mDate));
                }
                startActivity(RegionSelectActivity.getIntent(this));
                break;
        }
    }

}
