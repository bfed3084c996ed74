package com.peltadex.xinjiang.common.calendarview;

import java.util.List;

/**
 * What DayPickerView reports: every tapped day, a completed range, or why a range was refused.
 */
public interface DatePickerController {

    /**
     * Why a second tap did not complete a range.
     */
    enum FailEven {
        /**
         * The end day lies before the start day.
         */
        END_MT_START,
        /**
         * The range has fewer days than DataModel.leastDaysNum.
         */
        NO_REACH_LEAST_DAYS,
        /**
         * The range has more days than DataModel.mostDaysNum.
         */
        NO_REACH_MOST_DAYS
    }

    /**
     * Called for every tap on a selectable day, before any range is checked.
     */
    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay calendarDay);

    /**
     * Every day from the start to the end of the range, both included, in order.
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelectedFail(FailEven even);
}
