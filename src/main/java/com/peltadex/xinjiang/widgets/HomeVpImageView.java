/*
 * Inflates item_home_vp_image into itself and keeps its one ImageView. setImage then loads a URL
 * into that view through ImageUtils, so a caller fills the card with one call after creating it.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

/**
 * Home pager card that is a rounded image only, laid out from item_home_vp_image.
 */
public class HomeVpImageView extends FrameLayout {

    private ImageView mHomeVpIvImage;

    public HomeVpImageView(Context context) {
        super(context);
        initUI(context);
    }

    public HomeVpImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public HomeVpImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    /**
     * Every constructor runs this, so the layout is inflated whether the view is made in code or
     * from XML.
     */
    private void initUI(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_home_vp_image, this);
        // The generic findViewById needs no cast; it returns null if the layout has no
        // homeVpIvImage.
        mHomeVpIvImage = findViewById(R.id.homeVpIvImage);
    }

    /**
     * Rounded like the other home pager cards (ImageUtils.loadRoundImage with 6).
     */
    public void setImage(String imageUrl) {
        ImageUtils.loadRoundImage(mHomeVpIvImage, imageUrl, 6);
    }
}
