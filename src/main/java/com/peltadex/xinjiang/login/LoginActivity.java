/*
 * SMS login runs in two requests. The first sends the phone number; on success a 60-second
 * countdown starts and the code button stays disabled until it ends. The second sends the phone
 * and the typed code; on success the returned UserModel is saved to UserDBHelper, set on MyApp,
 * and the screen closes. A static isShow flag stays true from onCreate to onDestroy. Back leads to
 * MainActivity's first tab when the isFromHome extra was set, and the countdown timer is cancelled
 * when the activity is destroyed.
 */
package com.peltadex.xinjiang.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.RegUtils;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 短信登录. "login" (phone) asks the server to send a code to the phone; "sms/verify" (phone, code)
 * checks it and answers with the user and its token. The user is stored in UserDBHelper, which is
 * where LoginUtils, the tabs and SPUtil.getToken()/getUserId() read it, and published to MyApp.
 * Extra isFromHome (boolean): opened by a tab of MainActivity; leaving without logging in then
 * goes back to the home tab, because the 我的/商城 tabs open this screen again whenever they are
 * shown without a user.
 */
public class LoginActivity extends BaseFragmentActivity {
    /**
     * True from creation until destruction, so the tabs do not stack a second login screen.
     */
    public static boolean isShow = false;

    private EditText mEtPhone;
    private EditText mEtCode;
    private TextView mTvGetCode;
    /**
     * Read once in onCreate; it decides whether leaving with back also brings MainActivity to the
     * front.
     */
    private boolean isFromHome;
    /**
     * Only one countdown at a time: a new successful code request cancels the old timer first, and
     * onDestroy cancels it so it stops updating mTvGetCode.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else and paired with the reset at the end of onDestroy.
        isShow = true;
        setContentView(R.layout.activity_login);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        initUI();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.loginNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("登录");
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // Sends the toolbar arrow through onBackPressed, so the isFromHome redirect works
                // for the arrow and the system back key alike.
                onBackPressed();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });

        mEtPhone = findViewById(R.id.loginEtPhone);
        mEtCode = findViewById(R.id.loginEtCode);
        mTvGetCode = findViewById(R.id.loginTvGetCode);
        mTvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
        findViewById(R.id.loginTvLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    /**
     * 获取验证码; the button waits 60 s before a new code can be asked for.
     */
    private void getCode() {
        String phone = mEtPhone.getText().toString().trim();
        // Same check as in login(): an invalid number stops here with a toast and sends no
        // request.
        if (!RegUtils.isPhoneNumber(phone)) {
            MyToast.showToast(this, "请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // The response body is not read here. Only a success starts the countdown, so after a
        // failure the button stays enabled for an immediate retry.
        MyNetwork.getInstance().login(params, new ResponseCallBack<BaseResponse<UserModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<UserModel>> response) {
                MyToast.showToast(LoginActivity.this, "验证码已发送");
                startCountDown();
            }

            @Override
            public void onFailed(String msg, String code) {
                MyToast.showToast(LoginActivity.this, msg);
            }

            @Override
            public void onNetworkError(String msg) {

            }
        });
    }

    private void startCountDown() {
        // The button is disabled before the timer starts, so taps during the wait can't send
        // another request; onFinish enables it again.
        mTvGetCode.setEnabled(false);
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60000 ms in total with a tick every 1000 ms. The label shows whole seconds by integer
        // division: 59400 ms left gives 59400 / 1000 = 59, shown as "59s后重新获取".
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setText("获取验证码");
            }
        }.start();
    }

    private void login() {
        String phone = mEtPhone.getText().toString().trim();
        if (!RegUtils.isPhoneNumber(phone)) {
            MyToast.showToast(this, "请输入正确的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // Sent trimmed, with no local check on the code; an empty code is left to the server to
        // reject.
        params.put("code", mEtCode.getText().toString().trim());
        // Each callback branch calls hideLoading, so the indicator closes whatever the outcome.
        showLoading();
        MyNetwork.getInstance().veritySMS(params, new ResponseCallBack<BaseResponse<UserModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<UserModel>> response) {
                hideLoading();
                UserModel userModel = response.body().getData();
                // Saved to the database first and then set on MyApp, so both hold the same user
                // before the screen closes.
                UserDBHelper.getInstance(LoginActivity.this).addUser(userModel);
                MyApp.getInstance().setmUserModel(userModel);
                // Calls finish directly rather than onBackPressed, so a successful login skips the
                // isFromHome redirect and returns to the screen underneath.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();
                MyToast.showToast(LoginActivity.this, msg);
            }

            @Override
            public void onNetworkError(String msg) {
                hideLoading();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isFromHome) {
            // MainActivity.onNewIntent selects the tab named by "position".
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task: activities
            // above it are removed and it receives this intent instead of a new instance being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
        // Runs in both cases; without isFromHome, back just closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running, so its ticks don't reach mTvGetCode after the
        // activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Cleared here, on destruction, so every exit path that destroys the activity resets the
        // flag.
        isShow = false;
    }
}
