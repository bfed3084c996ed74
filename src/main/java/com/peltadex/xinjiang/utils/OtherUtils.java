/*
 * Holds a fixed version string and an installed-package check that asks the app's PackageManager,
 * via MyApp, for the package's info; a null or empty name returns false without asking.
 */
package com.peltadex.xinjiang.utils;

import android.content.pm.PackageManager;

import com.peltadex.xinjiang.MyApp;

public class OtherUtils {

    public static String getVersionName() {
        return "1.0.10";
    }

    /**
     * 验证包名是否安装
     */
    public static boolean checkAppIsInstalled(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            MyApp.getInstance().getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
