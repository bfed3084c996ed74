package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that types a text out one character at a time.
 */
public class TypeTimerTextView extends TextView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnTypeViewListener mListener;
    private String mContent = "";
    private int mIndex;
    private long mDelay;

    private final Runnable mTypeTask = new Runnable() {
        @Override
        public void run() {
            if (mIndex == 0 && mListener != null) {
                mListener.onTypeStart();
            }
            mIndex++;
            setText(mContent.substring(0, mIndex));
            if (mIndex < mContent.length()) {
                mHandler.postDelayed(this, mDelay);
            } else if (mListener != null) {
                mListener.onTypeOver();
            }
        }
    };

    public TypeTimerTextView(Context context) {
        super(context);
    }

    public TypeTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears the text and types content, one character every typeDelay milliseconds. The first
     * character comes after one delay, so a listener set right after this call is told of the
     * start (onTypeStart) and of the end (onTypeOver).
     */
    public void start(String content, double typeDelay) {
        mHandler.removeCallbacks(mTypeTask);
        mContent = content == null ? "" : content;
        mIndex = 0;
        mDelay = Math.max(0L, Math.round(typeDelay));
        setText("");
        if (mContent.length() > 0) {
            mHandler.postDelayed(mTypeTask, mDelay);
        }
    }

    /**
     * Stops typing; the text typed so far stays.
     */
    public void stop() {
        mHandler.removeCallbacks(mTypeTask);
    }

    public void setOnTypeViewListener(OnTypeViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnTypeViewListener {
        void onTypeStart();

        void onTypeOver();
    }
}
