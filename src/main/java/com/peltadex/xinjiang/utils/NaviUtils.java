package com.peltadex.xinjiang.utils;

import android.content.Intent;
import android.net.Uri;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.constant.Constants;

/**
 * Hands navigation to an installed map app. Callers check that the app is installed first.
 */
public class NaviUtils {
    private static final String AUTO_NAVI_PACKAGE = "com.autonavi.minimap";

    /**
     * Starts AutoNavi (高德地图) navigating to the point (lat, lon) named name.
     */
    public static void naviByAutoNavi(String lat, String lon, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                + Constants.APP_KEY + "&poiname=" + Uri.encode(name) + "&lat=" + lat + "&lon=" + lon + "&dev=0"));
        intent.setPackage(AUTO_NAVI_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.getInstance().startActivity(intent);
    }
}
