/*
 * Sends the user's feedback text to the server and closes the screen after a thank-you toast. The
 * 提交 text on the navigation bar calls submit. Submit shows loading, posts the token and the
 * trimmed content, and hides loading in each callback branch. A server failure shows its message
 * and keeps the text for another try; a network error only hides loading.
 */
package com.peltadex.xinjiang.settings.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 意见反馈: the text is sent with user/feedback/add (token, content) through 提交; the screen
 * closes once the server has taken it.
 */
public class FeedbackActivity extends BaseFragmentActivity {
    /**
     * Set in initUI and read by submit on each tap, so the layout must contain this field.
     */
    private EditText mEtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initUI();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.feedbackNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("意见反馈");
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
        navBar.setRightText("提交");
        navBar.setRightTextColor(R.color.colorPrimary);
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
                submit();
            }
        });
        mEtContent = findViewById(R.id.feedbackEtContent);
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", SPUtil.getToken());
        // Trimmed before sending, so an empty or all-space field is sent as empty content and any
        // check is left to the server.
        params.put("content", mEtContent.getText().toString().trim());
        showLoading();
        MyNetwork.getInstance().submitFeedback(params, new ResponseCallBack<BaseResponse>() {
            @Override
            public void onSucceed(Response<BaseResponse> response) {
                hideLoading();
                MyToast.showToast(FeedbackActivity.this, "感谢您的反馈");
                // The screen closes only here, so a failed submit leaves the typed text in place.
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();
                MyToast.showToast(FeedbackActivity.this, msg);
            }

            @Override
            public void onNetworkError(String msg) {
                hideLoading();
            }
        });
    }
}
