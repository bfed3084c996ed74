/*
 * Inflates item_home_vp_strategy into itself and keeps its image and two text views. Each setter
 * fills one of them, so a caller sets the image, title and description separately, and any view it
 * skips keeps what the layout gave it.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

/**
 * Home pager card for a strategy: rounded image, title and description, laid out from
 * item_home_vp_strategy.
 */
public class HomeVpStrategyView extends FrameLayout {

    private ImageView mHomeVpIvImage;
    private TextView mHomeVpTvTitle;
    private TextView mHomeVpTvDes;

    public HomeVpStrategyView(Context context) {
        super(context);
        initUI(context);
    }

    public HomeVpStrategyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public HomeVpStrategyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    /**
     * Every constructor runs this; the three views are found once here and reused by the setters.
     */
    private void initUI(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_home_vp_strategy, this);
        mHomeVpIvImage = findViewById(R.id.homeVpIvImage);
        mHomeVpTvTitle = findViewById(R.id.homeVpTvTitle);
        mHomeVpTvDes = findViewById(R.id.homeVpTvDes);
    }

    public void setImage(String imageUrl) {
        // Uses the same corner radius of 6 as HomeVpImageView, so both kinds of card match.
        ImageUtils.loadRoundImage(mHomeVpIvImage, imageUrl, 6);
    }

    public void setTitle(String title) {
        // A null title shows as empty text.
        mHomeVpTvTitle.setText(title);
    }

    public void setDes(String des) {
        mHomeVpTvDes.setText(des);
    }
}
