package com.peltadex.xinjiang;

import android.app.Application;

import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.model.UserModel;
import com.umeng.socialize.UMShareAPI;

/**
 * The application: a static handle for code without a Context, the logged-in user, the last
 * network state and the share API. Registered as android:name in the manifest.
 */
public class MyApp extends Application {
    private static MyApp instance;
    private UserModel mUserModel;
    private boolean isNetworkError = false;
    private UMShareAPI mUMShareApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The user stored by the last login, or null when nobody is logged in.
        mUserModel = UserDBHelper.getInstance(this).quertUser();
        mUMShareApi = UMShareAPI.get(this);
    }

    public static MyApp getInstance() {
        return instance;
    }

    public UserModel getmUserModel() {
        return mUserModel;
    }

    public void setmUserModel(UserModel userModel) {
        mUserModel = userModel;
    }

    public void setIsNetworkError(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
    }

    public UMShareAPI getmUMShareApi() {
        return mUMShareApi;
    }
}
