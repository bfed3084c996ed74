/*
 * Decides whether a user is logged in by reading the stored user through
 * UserDBHelper.getInstance(context).quertUser(), and treats a null model or a null getUser() as
 * logged out. isLogin launches either the given Intent or LoginActivity. checkLogin launches
 * LoginActivity only when logged out and reports the result, while justCheckLogin reports without
 * navigating. The overloads without isFromHome pass false, which reaches LoginActivity as the
 * "isFromHome" extra.
 */
package com.peltadex.xinjiang.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.login.model.UserModel;

public class LoginUtils {

    private final static String TAG = "LoginUtils";

    /**
     * 判断用户是否登陆,如果用户已登录，直接跳转，如果用户没登录，跳转到登陆界面进行登录操作
     *
     * @param class_name 已登录时直接启动的Intent
     */
    public static void isLogin(Context context, Intent class_name, boolean isFromHome) {
        Log.i(TAG, "isLogin: "+ context.getClass().getName());
        UserDBHelper helper = UserDBHelper.getInstance(context);
        UserModel user = helper.quertUser();
        if (user == null || user.getUser() == null) {
            Log.i("LoginUtils", "跳转登录页: "+ context.getClass().getName());
            // Only isFromHome travels with the login Intent. class_name is not attached, so
            // nothing here starts it after the login completes.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isFromHome",isFromHome);
            context.startActivity(intent);
        } else {
            context.startActivity(class_name);
        }
    }

    public static void isLogin(Context context, Intent class_name) {
        isLogin(context,class_name,false);
    }


    /**
     * 检查是否已登录，未登录时跳转到登录页
     * true ：已登录
     * false：未登录
     */
    public static boolean checkLogin(Context context, boolean isFromHome){
        Log.i(TAG, "checkLogin: "+ context.getClass().getName());
        UserDBHelper helper = UserDBHelper.getInstance(context);
        UserModel user = helper.quertUser();
        if (user == null || user.getUser() == null) {
            Log.i("LoginUtils", "跳转登录页: "+ context.getClass().getName());
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("isFromHome",isFromHome);
            context.startActivity(intent);
            // false means LoginActivity has already been started, so the caller can stop its own
            // action without navigating again.
            return false;
        }
        return true;
    }

    public static boolean checkLogin(Context context){
        return checkLogin(context,false);
    }

    /**
     * Same test as checkLogin, but it never starts an Activity, so it can be used where only the
     * login state is needed.
     */
    public static boolean justCheckLogin(Context context){
        Log.i(TAG, "justCheckLogin: "+ context.getClass().getName());
        UserDBHelper helper = UserDBHelper.getInstance(context);
        UserModel user = helper.quertUser();
        if (user == null || user.getUser() == null) {
            return false;
        }
        return true;
    }
}
