/*
 * Shows one web page full-screen in a WebView. It loads the address passed in the "url" extra, or
 * closes at once if there is none. Links tapped in the page are not loaded by the WebView itself;
 * they go to UrlSchemeManager, whose listener steps back, loads http/https links in the same
 * WebView, or hands other schemes to the system as an ACTION_VIEW intent. The back arrow and the
 * device back key both walk the WebView history before leaving. A loading indicator shows from
 * each page start to its finish.
 */
package com.peltadex.xinjiang.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.mall.manager.UrlSchemeManager;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class MallActivity extends BaseFragmentActivity {
    /**
     * 控件定义start
     */

    @BindView(R.id.wvMall)
    WebView mWvMall;
    @BindView(R.id.mallNavBar)
    RDNaviBar mMallNavBar;
    /**
     * 控件定义end
     */

    /**
     * 常量定义start
     */
    private static final String TAG = "MallActivity";
    /**
     * 常量定义end
     */

    /**
     * 变量定义start
     */
    private Intent mIntent;
    /**
     * Starting address read from the "url" extra; when it is null, initUI finishes the activity
     * instead of loading anything.
     */
    private String mUrl;
    /**
     * Created in initUI; its listener is detached again in onDestroy.
     */
    private UrlSchemeManager urlSchemeManager;
    /**
     * 变量定义end
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Views must be bound before initUI touches mWvMall and mMallNavBar. initParams must run
        // before initUI because initUI reads mUrl.
        ButterKnife.bind(this);
        initParams();
        initUI();

    }


    /**
     * 初始化所有数据
     */
    private void initParams() {
        // This is the no-argument Activity.getIntent(), not the static factory of the same name at
        // the end of the class.
        mIntent = getIntent();
        /** url **/
        mUrl = mIntent.getStringExtra("url");
    }

    /**
     * 初始化所有控件
     */
    private void initUI() {

        /** 导航栏 **/
        mMallNavBar.setTvTitleColor(R.color.textColor3);
        mMallNavBar.setTitle("");
        mMallNavBar.setLeftImage(R.drawable.ic_back_black);
        mMallNavBar.setNaviBarColor(R.color.white);
        mMallNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // The null check matters because onDestroy sets mWvMall to null. With history the
                // arrow goes back one page; without it the screen closes.
                if (mWvMall != null && mWvMall.canGoBack()) {
                    mWvMall.goBack();
                } else {
                    finish();
                }


            }

            @Override
            public void onRightTextClick() {

            }

            @Override
            public void onRightImageClick() {

            }
        });

        // The listener is registered before the WebView client is installed, so the first
        // intercepted link already has a handler.
        urlSchemeManager = new UrlSchemeManager(MallActivity.this);
        urlSchemeManager.setUrlHandleListener(urlHandleListener);


        mWvMall.getSettings().setUseWideViewPort(true);
        mWvMall.getSettings().setLoadWithOverviewMode(true);
        mWvMall.getSettings().setSupportZoom(true);
        mWvMall.getSettings().setBuiltInZoomControls(true);
        mWvMall.getSettings().setDomStorageEnabled(true);
        mWvMall.getSettings().setAllowFileAccess(false);
        /**
         * 设置缓存模式
         */
        mWvMall.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvMall.getSettings().setDomStorageEnabled(true);
        mWvMall.getSettings().setDatabaseEnabled(true);
        mWvMall.getSettings().setJavaScriptEnabled(true);
        mWvMall.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWvMall.getSettings().setLoadWithOverviewMode(true);
        mWvMall.getSettings().setUseWideViewPort(true);
        // The client sends every link through UrlSchemeManager, drives the loading indicator and
        // logs load errors.
        mWvMall.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.i(TAG, "onReceivedSslError: ");
                // Any certificate error aborts the load rather than continuing.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; any navigation is
                // left to the manager and the listener below.
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                urlSchemeManager.handleUrl(url);
                return true;
            }



            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Log.i(TAG, "shouldOverrideUrlLoading: request"+request);
                // The default request-based implementation forwards to the String overload above,
                // so link taps on either API path reach the manager.
                return super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.i(TAG, "onReceivedError: "+error);
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.i(TAG, "onReceivedHttpError: request:"+request+"\n errorResponse:"+errorResponse);
                super.onReceivedHttpError(webView, request, errorResponse);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(TAG, "onPageStarted: url:" + url);
                // Each page start shows the loading indicator and the matching onPageFinished
                // hides it, so redirects toggle it once per page.
                MallActivity.this.showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "onPageFinished: url:" + url);
                MallActivity.this.hideLoading();
                super.onPageFinished(view, url);
            }
        });

        // Without a URL there is nothing to show, so the screen closes.
        if (mUrl != null) {
            Log.i(TAG, "initUI: loadUrl:" + mUrl);
            mWvMall.loadUrl(mUrl);
        }else {
            finish();
        }

    }

    /**
     * The field is initialised with the object itself, so it already exists when initUI registers
     * it.
     */
    private UrlSchemeManager.onUrlHandleListener urlHandleListener = new UrlSchemeManager.onUrlHandleListener() {
        @Override
        public void onFilterMatched(int type) {
            Log.i(TAG, "onFilterMatched: ");
            // Only type 0 is acted on; it goes back one page when there is history. Every other
            // type is ignored.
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
                    mWvMall.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {

            }

        }
    };


    @Override
    public void onBackPressed() {
        // Same rule as the nav bar arrow: page history first, then normal back handling.
        if (mWvMall != null && mWvMall.canGoBack()) {
            mWvMall.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        if (mWvMall != null) {
            // The WebView is emptied and its history cleared, then it is removed from its parent
            // before destroy(), because a WebView must be detached from the view hierarchy before
            // it is destroyed.
            mWvMall.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvMall.clearHistory();
            ((ViewGroup) mWvMall.getParent()).removeView(mWvMall);
            mWvMall.destroy();
            mWvMall = null;
        }
        // Detaches the listener so the manager no longer holds a callback into this finished
        // activity.
        urlSchemeManager.setUrlHandleListener(null);
        urlHandleListener = null;
        super.onDestroy();


    }

    /**
     * Builds the intent that starts this screen; the "url" extra is the key initParams reads back.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, MallActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
