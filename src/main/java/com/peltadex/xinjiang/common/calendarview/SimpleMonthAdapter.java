/*
 * Builds one item per month, counted from the DataModel's yearStart and monthStart, from views
 * made in code. Each day is coloured by comparing its day number with today and with the selection
 * held in mStart and mEnd. A tap goes to onDayClick, which first reports the day to the
 * controller. It then either starts a new selection or tests the day as a range end against the
 * DataModel limits. Only a range that passes every test is stored and sent as a full day list.
 * Every change to the selection redraws all months through notifyDataSetChanged.
 */
package com.peltadex.xinjiang.common.calendarview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * One row per month: a "yyyy年M月" title, the weekday names from Sunday, and the days in a
 * seven-column grid. Holds the selection and checks ranges against the DataModel's limits.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    /**
     * Starts on Sunday to match the offset onBindViewHolder takes from DAY_OF_WEEK minus SUNDAY.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * A month can span at most six weeks: a 31-day month starting on Saturday needs offset 6 plus
     * 31 cells, which is 37 cells or six rows.
     */
    private static final int MAX_ROWS = 6;

    /**
     * A day of the calendar; month is zero-based.
     */
    public static class CalendarDay implements Serializable {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * Midnight of this day in the device's time zone.
         */
        public Date getDate() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTime();
        }

        /**
         * Days since 1970-01-01, for comparing and counting days.
         */
        private long dayNumber() {
            // UTC has no daylight-saving shifts, so consecutive midnights are exactly 24 hours
            // apart and the division counts whole days; 1970-01-02 gives 1.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.clear();
            calendar.set(year, month, day);
            return calendar.getTimeInMillis() / (24L * 60 * 60 * 1000);
        }
    }

    private final Context mContext;
    private final DayPickerView.DataModel mDataModel;
    private final DatePickerController mController;
    /**
     * Computed once in the constructor, so a list left open past midnight still greys days against
     * the date it was built on.
     */
    private final long mToday;

    /**
     * mStart is null until the first tap; mEnd is null while a range waits for its second tap and
     * always in single-day mode.
     */
    private CalendarDay mStart;
    private CalendarDay mEnd;

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        mContext = context;
        mDataModel = dataModel;
        mController = controller;
        Calendar now = Calendar.getInstance();
        mToday = new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)).dayNumber();
    }

    @Override
    public int getItemCount() {
        return mDataModel.monthCount;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(mContext);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar is lenient by default, so a month past 11 rolls into the next year. For
        // example, monthStart 10 plus position 3 gives month 13, which reads back as February of
        // yearStart + 1; year and month are therefore read after the set.
        calendar.set(mDataModel.yearStart, mDataModel.monthStart + position, 1);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        // Blank cells before day 1: 0 when the month starts on Sunday, 6 when it starts on
        // Saturday.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        holder.mTitle.setText(year + "年" + (month + 1) + "月");
        // Ceiling of the used cells over seven. Offset 3 with 30 days gives (3 + 30 + 6) / 7 = 5
        // rows; the sixth row is hidden.
        int rows = (offset + dayCount + 6) / 7;
        for (int row = 0; row < MAX_ROWS; row++) {
            holder.mRows[row].setVisibility(row < rows ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < MAX_ROWS * 7; i++) {
            TextView cell = holder.mCells[i];
            // Cell i holds day i - offset + 1, so with offset 3 cell 3 shows day 1.
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > dayCount) {
                // Holders are recycled across months, so blank cells must drop the text,
                // background and listener left from an earlier bind.
                cell.setText("");
                cell.setBackgroundColor(0);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            final CalendarDay day = new CalendarDay(year, month, dayOfMonth);
            cell.setText(String.valueOf(dayOfMonth));
            long number = day.dayNumber();
            // The comparison is strict, so today itself stays pickable while earlier days are
            // greyed and unclickable.
            if (number < mToday) {
                cell.setTextColor(color(R.color.textColor9));
                cell.setBackgroundColor(0);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            boolean isEnd = isSame(day, mStart) || isSame(day, mEnd);
            // Only days strictly between both ends get the tint; the ends themselves take the
            // solid colour above.
            boolean inRange = mStart != null && mEnd != null
                    && number > mStart.dayNumber() && number < mEnd.dayNumber();
            if (isEnd) {
                cell.setTextColor(color(R.color.white));
                cell.setBackgroundColor(color(R.color.colorPrimary));
            } else if (inRange) {
                cell.setTextColor(color(R.color.textColor3));
                // Keeps the primary colour's RGB and sets alpha to 0x33, about a fifth opaque, as
                // the tint for days inside a range.
                cell.setBackgroundColor((color(R.color.colorPrimary) & 0x00FFFFFF) | 0x33000000);
            } else {
                cell.setTextColor(color(R.color.textColor3));
                cell.setBackgroundColor(0);
            }
            // Setting a listener makes the view clickable again after an earlier bind cleared it.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(day);
                }
            });
        }
    }

    private void onDayClick(CalendarDay day) {
        mController.onDayOfMonthSelected(day);
        // A fresh start is taken in three cases: single-day mode, no start yet, or a range that is
        // already complete. So the tap after a finished range begins a new one.
        if (mDataModel.type == 0 || mStart == null || mEnd != null) {
            // A single-day picker, or the first tap of a new range.
            mStart = day;
            mEnd = null;
            notifyDataSetChanged();
            return;
        }
        // Counts both ends: a start on the 10th and a tap on the 12th give 3, and tapping the
        // start day again gives 1.
        long days = day.dayNumber() - mStart.dayNumber() + 1;
        // A day before the start gives 0 or less. The start is kept, so the next tap on a later
        // day can still finish the range.
        if (days < 1) {
            mController.alertSelectedFail(DatePickerController.FailEven.END_MT_START);
            return;
        }
        // Failed checks neither store the end nor redraw; the open range stays as it was.
        if (days < mDataModel.leastDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
            return;
        }
        if (days > mDataModel.mostDaysNum) {
            mController.alertSelectedFail(DatePickerController.FailEven.NO_REACH_MOST_DAYS);
            return;
        }
        // The end is stored and the months are redrawn before the controller receives the list.
        mEnd = day;
        notifyDataSetChanged();
        List<CalendarDay> selectedDays = new ArrayList<>();
        // Walks forward one day at a time from the start. Calendar.add carries across month and
        // year ends, so Jan 30 with days = 4 gives Jan 30, Jan 31, Feb 1 and Feb 2.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mStart.year, mStart.month, mStart.day);
        for (int i = 0; i < days; i++) {
            selectedDays.add(new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        mController.onDateRangeSelected(selectedDays);
    }

    private static boolean isSame(CalendarDay a, CalendarDay b) {
        // Only b is checked for null; a must always be a real day.
        return b != null && a.year == b.year && a.month == b.month && a.day == b.day;
    }

    private int color(int id) {
        // Resolves a colour resource to its ARGB int.
        return mContext.getResources().getColor(id);
    }

    /**
     * The month's views, built in code: title, weekday row and six rows of seven day cells.
     */
    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final LinearLayout[] mRows = new LinearLayout[MAX_ROWS];
        final TextView[] mCells = new TextView[MAX_ROWS * 7];

        MonthHolder(Context context) {
            // The root is added straight into the RecyclerView, so it gets
            // RecyclerView.LayoutParams just below.
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 44dp, shared by the title and the day rows.
            int cellHeight = dp(context, 44);

            mTitle = new TextView(context);
            mTitle.setGravity(Gravity.CENTER);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTitle.setTextColor(context.getResources().getColor(R.color.textColor3));
            // Children are added as title, weekday row, then day rows; that order fixes the
            // layout.
            root.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight));

            LinearLayout weekRow = newRow(context, root, dp(context, 30));
            for (String name : WEEK_NAMES) {
                TextView week = newCell(context, weekRow);
                week.setText(name);
                week.setTextColor(context.getResources().getColor(R.color.textColor9));
            }
            for (int row = 0; row < MAX_ROWS; row++) {
                mRows[row] = newRow(context, root, cellHeight);
                for (int column = 0; column < 7; column++) {
                    // Row-major order, so index row * 7 + column matches cell i in
                    // onBindViewHolder.
                    mCells[row * 7 + column] = newCell(context, mRows[row]);
                }
            }
        }

        private static LinearLayout newRow(Context context, LinearLayout root, int height) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return row;
        }

        private static TextView newCell(Context context, LinearLayout row) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Width 0 with weight 1 splits each row into seven equal columns.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return cell;
        }

        private static int dp(Context context, int value) {
            // Converts dp to pixels and rounds; 44dp at density 2.75 gives 121.
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }
    }
}
