/*
 * Lets the user pick a trip's start and end days on a twelve-month calendar, then stores the start
 * day for plan creation. The picker calls onDayOfMonthSelected for the first tap. That call
 * records startDate and resets the end fields, the day count and mSelectedDays.
 * onDateRangeSelected then fills in the end fields, copies the range into mSelectedDays and clears
 * startDate so the next tap starts a new range. The Next button reads mSelectedDays, writes its
 * first day to PlanConfig and opens PreferSelectActivity. If no range is held, it shows a prompt
 * instead.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.common.calendarview.DatePickerController;
import com.peltadex.xinjiang.common.calendarview.DayPickerView;
import com.peltadex.xinjiang.common.calendarview.SimpleMonthAdapter;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.utils.DateUtils;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AutoSelectDateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.autoSelectDateNavBar)
    RDNaviBar mAutoSelectDateNavBar;
    @BindView(R.id.autoSelectDatePicker)
    DayPickerView mAutoSelectDatePicker;
    @BindView(R.id.autoSelectDateNextTv)
    TextView mAutoSelectDateNextTv;
    @BindView(R.id.autoSelectDateTvDayCount)
    TextView mAutoSelectDateTvDayCount;
    @BindView(R.id.autoSelectDateTvStartDate)
    TextView mAutoSelectDateTvStartDate;
    @BindView(R.id.autoSelectDateTvStartDes)
    TextView mAutoSelectDateTvStartDes;
    @BindView(R.id.autoSelectDateTvEndDes)
    TextView mAutoSelectDateTvEndDes;
    @BindView(R.id.autoSelectDateTvEndDate)
    TextView mAutoSelectDateTvEndDate;

    /**
     * Null while waiting for the first tap of a range. The first tap sets it, and it is cleared
     * again once a range completes.
     */
    private SimpleMonthAdapter.CalendarDay startDate = null;
    /**
     * Holds the days of the latest completed range. It is emptied on each new start tap, so Next
     * only moves on after a full range has been picked.
     */
    private List<SimpleMonthAdapter.CalendarDay> mSelectedDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_select_date);
        // Must follow setContentView so the bound views already exist in the layout.
        ButterKnife.bind(this);
        initUI();
    }


    private void initUI() {
        mAutoSelectDateNextTv.setOnClickListener(this);
        mAutoSelectDateNavBar.setTitle(getResources().getString(R.string.set_start_back_date));
        mAutoSelectDateNavBar.setTvTitleColor(R.color.textColor3);
        mAutoSelectDateNavBar.setLeftImage(R.drawable.ic_back_black);
        mAutoSelectDateNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mAutoSelectDateTvStartDate.setText(getResources().getString(R.string.start_date));
        mAutoSelectDateTvEndDate.setText(getResources().getString(R.string.end_date));
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        // The calendar opens at the current month. "MM" yields 01 to 12 but the picker takes a
        // zero-based month, so March gives 3 - 1 = 2.
        dataModel.monthStart = Integer.parseInt(new SimpleDateFormat("MM").format(new Date())) - 1;
        dataModel.monthCount = 12;
        dataModel.defTag = "标签";
        // Range limits the picker enforces: at least 1 day and at most 3 days. Selections outside
        // these limits come back through alertSelectedFail.
        dataModel.leastDaysNum = 1;
        dataModel.mostDaysNum = 3;
        mAutoSelectDatePicker.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay date) {
                //记录开始点击
                if (startDate == null) {
                    // Taps made while a start is already held change nothing here.
                    startDate = date;
                    // CalendarDay.month is zero-based, so month 4, day 7 becomes "5月7日". Using the
                    // same pattern as nowDatePat lets the two strings be compared, though only on
                    // month and day.
                    String datePat = startDate.month + 1 + "月" + startDate.day + "日";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
                    String nowDatePat = simpleDateFormat.format(new Date());
                    if (datePat.equals(nowDatePat)) {
                        mAutoSelectDateTvStartDes.setText("今天");
                    } else {
                        // When the day is not today, builds an unpadded year-M-d string and shows
                        // the weekday label DateUtils returns for it.
                        String dateStr = startDate.year + "-" + (startDate.month + 1) + "-" + startDate.day;
                        mAutoSelectDateTvStartDes.setText(DateUtils.getWeekOfDate(dateStr, DateUtils.ZHOU));
                    }
                    // Clears the previous range's display and data, and sets Next back to its
                    // inactive colour.
                    mAutoSelectDateTvDayCount.setText("");
                    mAutoSelectDateTvStartDate.setText(datePat);
                    mSelectedDays.clear();
                    mAutoSelectDateTvEndDate.setText(getResources().getString(R.string.end_date));
                    mAutoSelectDateTvEndDes.setText("");
                    mAutoSelectDateNextTv.setBackgroundColor(getResources().getColor(R.color.colorD2));
                }
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // The last element is taken as the end day, so the picker must pass a non-empty
                // list.
                SimpleMonthAdapter.CalendarDay endDate = selectedDays.get(selectedDays.size() - 1);
                String datePat = endDate.month + 1 + "月" + endDate.day + "日";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M月d日");
                String nowDatePat = simpleDateFormat.format(new Date());
                if (datePat.equals(nowDatePat)) {
                    mAutoSelectDateTvEndDes.setText("今天");
                } else {
                    String dateStr = endDate.year + "-" + (endDate.month + 1) + "-" + endDate.day;
                    mAutoSelectDateTvEndDes.setText(DateUtils.getWeekOfDate(dateStr, DateUtils.ZHOU));
                }
                mAutoSelectDateTvEndDate.setText(datePat);
                // The day count is the list size, so a range of three consecutive days shows "3天".
                mAutoSelectDateTvDayCount.setText(selectedDays.size() + "天");
                // Next switches to the active colour only once a complete range exists.
                mAutoSelectDateNextTv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                mSelectedDays.addAll(selectedDays);

                // Resetting lets the next tap begin a fresh range through onDayOfMonthSelected.
                startDate = null;//选中状态初始化
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven evenType) {
                if (evenType == DatePickerController.FailEven.END_MT_START) {
                    MyToast.showToast(AutoSelectDateActivity.this, "返回日期不能早于出发日期");
                } else if (evenType == DatePickerController.FailEven.NO_REACH_LEAST_DAYS) {
                    // no message when too few days are selected
                } else if (evenType == DatePickerController.FailEven.NO_REACH_MOST_DAYS) {
                    // This message matches mostDaysNum = 3 set in initUI.
                    MyToast.showToast(AutoSelectDateActivity.this, "最多支持规划3天的行程");
                }
            }
        });
    }

    /**
     * Formats a picked day as yyyy-MM-dd with zero-padded month and day, unlike the unpadded
     * string passed to DateUtils.
     */
    private String dateFormat(SimpleMonthAdapter.CalendarDay day) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(day.getDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.autoSelectDateNextTv:
                if (mSelectedDays.size() != 0) {
                    // Only the first selected day is stored; the end day and day count stay in
                    // this screen.
                    PlanConfig.getInstance().setStartDate(dateFormat(mSelectedDays.get(0)));
                    startActivity(new Intent(AutoSelectDateActivity.this, PreferSelectActivity.class));
                } else {
                    MyToast.showToast(AutoSelectDateActivity.this, "请设置往返日期");
                }
                break;
        }
    }

    /**
     * Builds an explicit intent with no extras for opening this screen.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, AutoSelectDateActivity.class);
        return intent;
    }
}
