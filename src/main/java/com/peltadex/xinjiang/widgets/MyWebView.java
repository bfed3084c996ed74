/*
 * Passes every onScrollChanged of the WebView to at most one listener; setting another replaces
 * it, and null turns the calls off.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position to a listener.
 */
public class MyWebView extends WebView {

    private OnMyScrollChangedListener mListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMyScrollChangedListener(OnMyScrollChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base call runs first. The listener then gets the new and previous offsets in pixels,
        // for example (0, 240, 0, 200) after a 40 px scroll down.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnMyScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
