package com.peltadex.xinjiang.common.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Vertical list of month grids. Days before today cannot be picked. Taps go to the
 * DatePickerController given in setParameter.
 */
public class DayPickerView extends RecyclerView {

    /**
     * The calendar's settings. Months are zero-based, like java.util.Calendar.
     */
    public static class DataModel {
        public int yearStart;
        public int monthStart;
        public int monthCount;
        /**
         * Label for tagged days; the callers tag no day.
         */
        public String defTag;
        /**
         * Fewest and most days a range may span, both ends included.
         */
        public int leastDaysNum;
        public int mostDaysNum;
        /**
         * 0 picks a single day, each tap replacing the last. Any other value, and the default, picks
         * a range: the first tap sets its start and the second its end.
         */
        public int type = 1;
    }

    public DayPickerView(Context context) {
        super(context);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
    }
}
