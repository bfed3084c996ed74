package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Shown in place of an empty list: an image with a title and a line of text (setData), or, after
 * refresh(), the network error with a hint to tap. A tap shows the data again and asks the
 * listener to reload.
 */
public class EmptyView extends FrameLayout {

    private ImageView mIv;
    private TextView mTvTitle;
    private TextView mTvDes;

    private int mImageRes;
    private String mTitle;
    private String mDes;
    private OnEmptyViewClickListener mListener;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_empty_view, this);
        mIv = (ImageView) findViewById(R.id.emptyViewIv);
        mTvTitle = (TextView) findViewById(R.id.emptyViewTvTitle);
        mTvDes = (TextView) findViewById(R.id.emptyViewTvDes);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showData();
                if (mListener != null) {
                    mListener.onClicked();
                }
            }
        });
    }

    public void setData(int imageRes, String title, String des) {
        mImageRes = imageRes;
        mTitle = title;
        mDes = des;
        showData();
    }

    /**
     * Shows that loading failed for want of a network.
     */
    public void refresh() {
        mTvTitle.setText(getResources().getString(R.string.tip_network_error));
        mTvDes.setText("点击重新加载");
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        mListener = listener;
    }

    private void showData() {
        if (mImageRes != 0) {
            mIv.setImageResource(mImageRes);
        }
        mTvTitle.setText(mTitle);
        mTvDes.setText(mDes);
    }

    public interface OnEmptyViewClickListener {
        void onClicked();
    }
}
