/*
 * Shows the mall home page, Constants.MALL_URL, in an embedded WebView and gates it behind login.
 * On every resume, and each time the fragment is shown again, checkLogin reads the stored user.
 * With no user it hides the WebView and opens LoginActivity; with a user it reloads the page and
 * records the user in MyApp. After each page finishes loading, syncLogin hands the user's info to
 * the page's loginCallback JavaScript function as JSON. Link taps go through UrlSchemeManager: the
 * mall URL reloads here, other web links open in MallActivity, and other schemes go to the system.
 */
package com.peltadex.xinjiang.mall.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.mall.manager.UrlSchemeManager;
import com.peltadex.xinjiang.mall.model.RequestInfo;

public class MallFragment extends BaseFragment {
    private static final String TAG = "MallFragment";

    @BindView(R.id.wvMall)
    WebView mWvMall;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * 变量定义start
     */
    private UrlSchemeManager urlSchemeManager;
    /**
     * Last user read from the database by checkLogin; null when nobody is stored.
     */
    private UserModel userModel;
    /**
     * 变量定义end
     */


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mall, container, false);
        // Binding must come before initUI, which configures mWvMall.
        unbinder = ButterKnife.bind(this, view);
        initUI();


        return view;
    }

    private void initUI() {

        urlSchemeManager = new UrlSchemeManager(getContext());
        urlSchemeManager.setUrlHandleListener(urlHandleListener);


        mWvMall.getSettings().setDomStorageEnabled(true);
        mWvMall.getSettings().setAllowFileAccess(false);
        mWvMall.getSettings().setAllowFileAccess(false);
        /**
         * 设置缓存模式
         */

        mWvMall.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvMall.getSettings().setDatabaseEnabled(true);
        mWvMall.getSettings().setJavaScriptEnabled(true);
        mWvMall.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWvMall.getSettings().setLoadWithOverviewMode(true);
        mWvMall.getSettings().setUseWideViewPort(true);
        mWvMall.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                urlSchemeManager.handleUrl(url);
                // True keeps the WebView from loading the URL itself; the manager's listener
                // decides what happens.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                MallFragment.this.showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                MallFragment.this.hideLoading();
                // Runs after every finished page, so each newly loaded page receives the current
                // login data through loginCallback.
                syncLogin();
                super.onPageFinished(view, url);
            }
        });

        // The home page is always loaded from Constants.MALL_URL, with no caching.
        mWvMall.loadUrl(Constants.MALL_URL);
    }

    private UrlSchemeManager.onUrlHandleListener urlHandleListener = new UrlSchemeManager.onUrlHandleListener() {
        @Override
        public void onFilterMatched(int type) {
            // Only type 0 is handled, going back one page when history exists.
            switch (type) {
                case 0:
                    if (mWvMall.canGoBack())
                    mWvMall.goBack();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFilterFailed(String url) {
            try {
                Log.i(TAG, "Url: " + url);
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // For example, a link equal to MALL_URL reloads in this WebView, any other
                    // https link opens a new MallActivity, and "tel:…" is passed to the host
                    // activity as ACTION_VIEW.
                    if (url.equals(Constants.MALL_URL))
                    mWvMall.loadUrl(url);
                    else
                    startActivity(MallActivity.getIntent(getContext(),url));
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getActivity().startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void syncLogin() {

        // userInfo is filled only when MyApp holds a user whose getUserForHH() is non-null;
        // otherwise a RequestInfo without it is serialized.
        Gson gson = new Gson();
        RequestInfo requestInfo = new RequestInfo();
        if (MyApp.getInstance().getmUserModel()!=null&&MyApp.getInstance().getmUserModel().getUser().getExtraInfo().getUserForHH()!=null)
        requestInfo.userInfo = MyApp.getInstance().getmUserModel().getUser().getExtraInfo().getUserForHH();
        // The JSON is placed inside a single-quoted JavaScript string as the argument to
        // loginCallback.
        String request = gson.toJson(requestInfo);

        // evaluateJavascript exists from API 19 and returns the script's result to the callback.
        // Older versions run the same script through a javascript: URL, with no result.
        if (Build.VERSION.SDK_INT >= 19) {

            mWvMall.evaluateJavascript("javascript:loginCallback('" + request + "')",
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果 String value = result
                            System.out.println("result" + value);
                        }
                    });
        } else {
            mWvMall.loadUrl("javascript:loginCallback('" + request + "')");
        }
    }

    private void checkLogin() {
        UserDBHelper dbHelper = UserDBHelper.getInstance(getContext());
        userModel = dbHelper.quertUser();
        if (userModel == null) {
            mWvMall.setVisibility(View.GONE);
            // LoginActivity.isShow prevents a second login screen while one is already open, and
            // isHidden() keeps a hidden tab from launching it.
            if (!LoginActivity.isShow&&!isHidden()) {
                Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                loginIntent.putExtra("isFromHome", true);
                startActivity(loginIntent);
            }


        } else {
            /****登陆成功了*****/
            mWvMall.setVisibility(View.VISIBLE);
            // The reload finishes asynchronously, so the setmUserModel call below has taken effect
            // by the time onPageFinished calls syncLogin.
            mWvMall.reload();
            MyApp.getInstance().setmUserModel(userModel);

        }

    }

    @Override
    public void onResume() {

        super.onResume();
        // Login is rechecked on every resume, including the return from LoginActivity.
        checkLogin();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Rechecks only when the fragment becomes visible and no login screen is showing.
        if (!hidden && !LoginActivity.isShow) {
            checkLogin();
        }
    }

    public boolean webBackAction() {
        // Returns true when it consumed the back press by going back in page history, and false so
        // the caller can handle back itself.
        boolean back = mWvMall != null && mWvMall.canGoBack();
        if (back)
            mWvMall.goBack();
        return back;
    }
}
