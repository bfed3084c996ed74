/*
 * Shows the app version, opens the privacy policy in the in-app web screen, and logs out. Logout
 * posts the token. Only after the server accepts it does it delete the stored user, clear MyApp's
 * user model and close. A server failure shows its message and keeps the user logged in; a network
 * error only hides loading.
 */
package com.peltadex.xinjiang.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.network.UrlManage;
import com.peltadex.xinjiang.utils.OtherUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 设置: the app version, the privacy policy page and logout. Logout ends the session on the server
 * ("logout", token) and then forgets the stored user (UserDBHelper, which SPUtil's token and userId
 * come from, and MyApp); back on the 我的 tab the login screen opens again.
 */
public class SettingsActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initUI();
    }

    /**
     * Sets up the bar, where back is the only active button, and the two tap targets below it.
     */
    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.settingsNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("设置");
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        TextView tvVersion = findViewById(R.id.settingsTvVersion);
        // Prefixes the version name with V, so a version name of 2.3.1 shows as V2.3.1.
        tvVersion.setText("V" + OtherUtils.getVersionName());
        findViewById(R.id.settingsRlPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy page loads in MallActivity, the same web screen the mall uses.
                startActivity(MallActivity.getIntent(SettingsActivity.this, UrlManage.CONTRACT_URL));
            }
        });
        findViewById(R.id.settingsTvLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logout();
            }
        });
    }

    private void logout() {
        HashMap<String, String> params = new HashMap<>();
        // Read before anything is cleared, so the server is told which session ends.
        params.put("token", SPUtil.getToken());
        showLoading();
        MyNetwork.getInstance().logout(params, new ResponseCallBack<BaseResponse>() {
            @Override
            public void onSucceed(Response<BaseResponse> response) {
                hideLoading();
                // Both the stored row and MyApp's copy are cleared, so neither holds the old user
                // when the screen closes.
                UserDBHelper.getInstance(SettingsActivity.this).deleteUser();
                MyApp.getInstance().setmUserModel(null);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();
                // Nothing local is cleared on failure, so the session stays as it was.
                MyToast.showToast(SettingsActivity.this, msg);
            }

            @Override
            public void onNetworkError(String msg) {
                hideLoading();
            }
        });
    }
}
