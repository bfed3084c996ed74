/*
 * Edits one text field of the user's profile. The intent extras set the title, the current text
 * and a length cap, and save sends the trimmed text to the endpoint that the title selects. On
 * success the value is written into the stored user and the app-wide user model, and the screen
 * closes. On a server failure a toast shows the message and the screen stays open for another try.
 */
package com.peltadex.xinjiang.mine.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 修改昵称/签名. Extras: title ("昵称" or "签名"), content (the current value, may be null), limit
 * (max characters). 保存 sends user/nickname/modify (token, nickName) or user/personsign/modify
 * (token, personSign), then writes the value into the stored user; MineFragment redraws from
 * UserDBHelper in onResume.
 */
public class ModifyInfoActivity extends BaseFragmentActivity {
    /**
     * Compared with the title extra; any other title, including null, makes save change the
     * signature.
     */
    private static final String TITLE_NICKNAME = "昵称";

    private EditText mEtContent;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        // Read before initUI, which shows it in the navigation bar; save also uses it to choose
        // the endpoint.
        mTitle = getIntent().getStringExtra("title");
        initUI();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.modifyInfoNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle(mTitle);
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
        navBar.setRightText("保存");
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
                save();
            }
        });

        mEtContent = findViewById(R.id.modifyInfoEtContent);
        // Without a limit extra the field takes at most 15 characters. The filter also applies to
        // text set afterwards, so a longer content extra is cut to the limit.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getIntent().getIntExtra("limit", 15))});
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            mEtContent.setText(content);
            // Places the cursor after the existing text, so typing adds to the end.
            mEtContent.setSelection(mEtContent.getText().length());
        }
    }

    private void save() {
        // Trimmed, so "  abc " is sent as "abc"; an empty field sends an empty value.
        final String value = mEtContent.getText().toString().trim();
        final boolean isNickname = TITLE_NICKNAME.equals(mTitle);
        HashMap<String, String> params = new HashMap<>();
        params.put("token", SPUtil.getToken());
        ResponseCallBack<BaseResponse> callBack = new ResponseCallBack<BaseResponse>() {
            @Override
            public void onSucceed(Response<BaseResponse> response) {
                hideLoading();
                UserDBHelper db = UserDBHelper.getInstance(ModifyInfoActivity.this);
                // The stored user is read, changed and written back, then handed to MyApp so the
                // database and the in-memory model agree. If no user is stored, the screen just
                // closes.
                UserModel userModel = db.quertUser();
                if (userModel != null) {
                    if (isNickname) {
                        userModel.getUser().setNickName(value);
                    } else {
                        userModel.getUser().setPersonSign(value);
                    }
                    db.updateUser(userModel);
                    MyApp.getInstance().setmUserModel(userModel);
                }
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();
                MyToast.showToast(ModifyInfoActivity.this, msg);
            }

            @Override
            public void onNetworkError(String msg) {
                // A network error hides loading without a message and keeps the screen open.
                hideLoading();
            }
        };
        showLoading();
        if (isNickname) {
            params.put("nickName", value);
            MyNetwork.getInstance().modifyNickname(params, callBack);
        } else {
            params.put("personSign", value);
            MyNetwork.getInstance().modifySignature(params, callBack);
        }
    }
}
