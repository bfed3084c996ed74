/*
 * Overrides onScrollChanged to pass each scroll change to the one listener set through
 * setMyOnScrollChangeListener. A later set replaces the listener, and null stops the calls.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll position to a listener, on every API level.
 */
public class MyScrollView extends ScrollView {

    private MyOnScrollChangeListener mListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMyOnScrollChangeListener(MyOnScrollChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the view's own scroll handling is done before the listener hears of
        // it. l and t are the new pixel offsets of the content, and oldl and oldt the previous
        // ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface MyOnScrollChangeListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }
}
