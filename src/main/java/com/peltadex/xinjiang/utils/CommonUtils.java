package com.peltadex.xinjiang.utils;

import android.content.Context;

import com.peltadex.xinjiang.constant.Constants;

import java.util.Arrays;

public class CommonUtils {

    /**
     * dp to px for the context's screen density, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isStrNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A point type name of Constants.FAV_TYPE_ARRAY as its int code, 1-based: "ss" is 1 (the type
     * spots carry elsewhere), "tiyan" 2, and so on; an unknown name gives 0.
     */
    public static int getIntType(String type) {
        return Arrays.asList(Constants.FAV_TYPE_ARRAY).indexOf(type) + 1;
    }
}
