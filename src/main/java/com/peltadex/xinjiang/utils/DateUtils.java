package com.peltadex.xinjiang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {
    /**
     * Prefix of the short week-day names: 周一 … 周日.
     */
    public static final String ZHOU = "周";

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The week day of a "yyyy-M-d" date, e.g. getWeekOfDate("2024-3-5", ZHOU) gives "周二". A date
     * that does not parse gives "".
     */
    public static String getWeekOfDate(String date, String prefix) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-M-d").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return prefix + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
