/*
 * Lets the user pick one departure day on a twelve-month calendar and stores it for plan creation.
 * onCreate inflates the layout, binds the views and calls initUI, which sets up the navigation bar
 * and hands the calendar its range and a selection callback. Each tapped day is kept in startDate
 * and shown as a month-day label with a today or weekday note, and it turns the next button blue.
 * Tapping next either asks for a date or writes the day as yyyy-MM-dd into the PlanConfig
 * singleton and closes the screen without setting a result.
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
import java.util.Date;
import java.util.List;

public class ManualSelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.manualSelectDateTvStartDate)
    TextView mManualSelectDateTvStartDate;
    @BindView(R.id.manualSelectDateTvStartDes)
    TextView mManualSelectDateTvStartDes;
    @BindView(R.id.manualSelectDatePicker)
    DayPickerView mManualSelectDatePicker;
    @BindView(R.id.manualSelectDateNextTv)
    TextView mManualSelectDateNextTv;


    /**
     * Stays null until the calendar reports a tapped day; onClick treats null as nothing chosen.
     */
    private SimpleMonthAdapter.CalendarDay startDate = null;//开始日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_select);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before initUI, which uses them.
        ButterKnife.bind(this);

        initUI();

    }


    private void initUI() {
        mManualSelectDateNextTv.setOnClickListener(this);

        mRdNaviBar.setTitle("设置出发日期");
        mRdNaviBar.setTvTitleColor(R.color.textColor3);
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mManualSelectDateTvStartDate.setText(getResources().getString(R.string.start_date));
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        // Each format call uses a fresh Date, so the year and the month are both read from the
        // current clock.
        dataModel.yearStart = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));//起始年
        // "MM" gives 1 to 12, and subtracting one gives the zero-based month used by the picker
        // and CalendarDay: March gives 3 - 1 = 2, matching the month + 1 added back below.
        dataModel.monthStart = Integer.parseInt(new SimpleDateFormat("MM").format(new Date())) - 1;//起始月
        dataModel.monthCount = 12;//月份数量
        dataModel.defTag = "标签";//默认标签
        dataModel.leastDaysNum = 1;//可选日期最小值
        dataModel.mostDaysNum = 100;//可选日期最大值
        dataModel.type = 0;
        mManualSelectDatePicker.setParameter(dataModel, new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay) {
                startDate = calendarDay;
                // Evaluated left to right, month + 1 is integer addition before any string is
                // joined: month 2, day 5 gives "3月5日".
                String start = startDate.month + 1 + "月" + startDate.day + "日";
                // The pattern M月d日 has no zero padding and no year, so for today it yields the
                // same text as the label built above; the match depends on month and day alone.
                SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
                String nowDate = sdf.format(new Date());
                if (start.equals(nowDate)) {
                    mManualSelectDateTvStartDes.setText("今天");
                } else {
                    // Unpadded year-month-day text (month 2, day 5 gives the year followed by
                    // "-3-5") is handed to DateUtils.getWeekOfDate for the note under the date.
                    String sDate = startDate.year + "-" + (startDate.month + 1) + "-" + startDate.day;
                    mManualSelectDateTvStartDes.setText(DateUtils.getWeekOfDate(sDate, DateUtils.ZHOU));
                }

                mManualSelectDateTvStartDate.setText(start);
                // The blue background marks that next will now proceed; nothing in this class sets
                // it back.
                mManualSelectDateNextTv.setBackground(getResources().getDrawable(R.drawable.bg_button_bottom_blue));
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {

            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven even) {

            }
        });
    }

    /**
     * Unlike the on-screen label, this output carries the year and is zero-padded, so the fifth of
     * March becomes the year followed by -03-05.
     */
    private String dateFormat(SimpleMonthAdapter.CalendarDay date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date.getDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.manualSelectDateNextTv:
                if (startDate == null) {
                    MyToast.showToast(this, "请选择出发日期");
                } else {
                    // The chosen date leaves this screen only through the PlanConfig singleton; no
                    // result Intent is set before finish.
                    PlanConfig.getInstance().setStartDate(dateFormat(startDate));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Carries no extras, since the screen reads nothing from its caller.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ManualSelectActivity.class);
        return intent;
    }
}
