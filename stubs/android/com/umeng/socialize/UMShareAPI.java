/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng social sharing SDK, which no Maven
 * registry serves. Written from this app's callers (MyApp, ShareDialog, H5DetailActivity): it
 * answers whether a target's client app is installed from the package manager. There is no
 * sharing service here, so nothing is ever pending for onActivityResult.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /**
     * True when the client app of the platform (WeChat for both WeChat targets, QQ, Weibo) is
     * installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String packageName;
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                packageName = "com.tencent.mm";
                break;
            case QQ:
                packageName = "com.tencent.mobileqq";
                break;
            case SINA:
                packageName = "com.sina.weibo";
                break;
            default:
                return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
