/*
 * Inflates widget_share_navbar and keeps its five views; one shared click listener maps the back,
 * collect and share images to the three callbacks. The icon state lives in two fields, mIsCollect
 * and mIsWhite. Every setter that changes them ends in updateImages, which repaints back, share,
 * collect and title together so they never disagree. The visibility, photo and title setters each
 * act on a single view and leave the colours alone.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

/**
 * Title bar of the detail pages: back image, optional author photo, title, collect and share
 * images. Its icons come in a white set (over a header image) and a black set (over a white bar);
 * the collect icon also shows whether the item is collected (1) or not (0). The background starts
 * transparent and is left to the page.
 */
public class ShareNavBar extends RelativeLayout {

    private ImageView mIvBack;
    private ImageView mIvPhoto;
    private TextView mTvTitle;
    private ImageView mIvCollect;
    private ImageView mIvShare;

    /**
     * Null until setShareNavBarClickListener is called; clicks before that are ignored.
     */
    private ShareNavBarClickListener mListener;
    /**
     * The starting state is not collected with white icons, and the first updateImages in initView
     * paints it.
     */
    private int mIsCollect = 0;
    private boolean mIsWhite = true;

    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener == null) {
                return;
            }
            // Dispatches by view id; any other view given this listener does nothing.
            switch (v.getId()) {
                case R.id.shareNavBarIvBack:
                    mListener.onLeftImageClick();
                    break;
                case R.id.shareNavBarIvCollect:
                    mListener.onCollectImageClick();
                    break;
                case R.id.shareNavBarIvShare:
                    mListener.onShareImageClick();
                    break;
            }
        }
    };

    public ShareNavBar(Context context) {
        super(context);
        initView(context);
    }

    public ShareNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShareNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_share_navbar, this);
        mIvBack = (ImageView) findViewById(R.id.shareNavBarIvBack);
        mIvPhoto = (ImageView) findViewById(R.id.shareNavBarIvPhoto);
        mTvTitle = (TextView) findViewById(R.id.shareNavBarTvTitle);
        mIvCollect = (ImageView) findViewById(R.id.shareNavBarIvCollect);
        mIvShare = (ImageView) findViewById(R.id.shareNavBarIvShare);

        // The photo and title get no listener, so only these three images reach the callbacks.
        mIvBack.setOnClickListener(mClickListener);
        mIvCollect.setOnClickListener(mClickListener);
        mIvShare.setOnClickListener(mClickListener);

        // Pages fade the bar in through getBackground().setAlpha, so it always has one.
        if (getBackground() == null) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        // Paints the starting white, not-collected icons so the bar looks right before any setter
        // runs.
        updateImages();
    }

    public void setShareNavBarClickListener(ShareNavBarClickListener listener) {
        mListener = listener;
    }

    public void setBackIvVisibility(int visibility) {
        mIvBack.setVisibility(visibility);
    }

    public void setCollectVisibility(int visibility) {
        mIvCollect.setVisibility(visibility);
    }

    public void setShareVisibility(int visibility) {
        mIvShare.setVisibility(visibility);
    }

    public void setPhotoVisibility(int visibility) {
        mIvPhoto.setVisibility(visibility);
    }

    /**
     * isCollect is 1 for collected, 0 otherwise; isWhite picks the white icon set.
     */
    public void setCollectImage(int isCollect, boolean isWhite) {
        // In updateImages, any value other than 1 counts as not collected.
        mIsCollect = isCollect;
        mIsWhite = isWhite;
        updateImages();
    }

    public void setImageBlack(int isCollect) {
        setCollectImage(isCollect, false);
    }

    /**
     * Keeps the current collect state and only switches the colour set; the versions that take an
     * int set both.
     */
    public void setImageBlack() {
        mIsWhite = false;
        updateImages();
    }

    public void setImageWhite(int isCollect) {
        setCollectImage(isCollect, true);
    }

    public void setImageWhite() {
        mIsWhite = true;
        updateImages();
    }

    /**
     * Shows the photo, cut to a circle.
     */
    public void setShareNavBarIvPhoto(String url) {
        // The photo becomes visible even if setPhotoVisibility hid it earlier.
        ImageUtils.loadCircleImage(mIvPhoto, url);
        mIvPhoto.setVisibility(VISIBLE);
    }

    public void setShareNavBarTitle(String title) {
        mTvTitle.setText(title);
    }

    private void updateImages() {
        // The white set paints with plain white and the black set with textColor3. SRC_IN keeps
        // each icon's shape and replaces its colours, so one drawable serves both sets.
        int color = mIsWhite ? Color.WHITE : getResources().getColor(R.color.textColor3);
        mIvBack.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mIvShare.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The collected icon keeps its own colours, so its filter is cleared; otherwise a tint
        // from an earlier uncollected state would stay on it. The uncollected icon is tinted like
        // back and share.
        if (mIsCollect == 1) {
            mIvCollect.setImageResource(R.drawable.ic_nav_collected);
            mIvCollect.clearColorFilter();
        } else {
            mIvCollect.setImageResource(R.drawable.ic_nav_collect);
            mIvCollect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The title follows the icon colour.
        mTvTitle.setTextColor(color);
    }

    public interface ShareNavBarClickListener {
        void onLeftImageClick();

        void onCollectImageClick();

        void onShareImageClick();
    }
}
