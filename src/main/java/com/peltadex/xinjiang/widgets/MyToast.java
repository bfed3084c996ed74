package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.widget.Toast;

import com.peltadex.xinjiang.BuildConfig;

/**
 * Toast helpers used across the app.
 */
public class MyToast {

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /**
     * Shown in debug builds only, for actions that are not built yet.
     */
    public static void debugToast(Context context, String msg) {
        if (BuildConfig.DEBUG) {
            showToast(context, msg);
        }
    }
}
