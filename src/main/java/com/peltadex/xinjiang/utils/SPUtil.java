package com.peltadex.xinjiang.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.model.UserModel;

/**
 * Small app settings. The first-open flag lives in SharedPreferences. The token and userId are the
 * ones of the user stored by login (UserDBHelper, the same record LoginUtils checks), so requests
 * and the login state never disagree; "" and 0 while nobody is logged in.
 */
public class SPUtil {
    private static final String SP_NAME = "xinjiang";
    private static final String KEY_FIRST_OPEN = "isFirstOpen";

    private static SharedPreferences getSp() {
        return MyApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIsFirstOpen() {
        return getSp().getBoolean(KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(boolean isFirstOpen) {
        getSp().edit().putBoolean(KEY_FIRST_OPEN, isFirstOpen).apply();
    }

    public static String getToken() {
        UserModel user = UserDBHelper.getInstance(MyApp.getInstance()).quertUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    public static int getUserId() {
        UserModel user = UserDBHelper.getInstance(MyApp.getInstance()).quertUser();
        return user == null ? 0 : user.getUser().getExtraInfo().getUserId();
    }
}
