/*
 * Builds a compound view that inflates an image-and-title layout into itself and lets callers fill
 * it. Each constructor stores the context and then calls initUI, which inflates the layout and
 * caches the two child views; after that, setImage and setTitle write into those cached views.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

public class HomeVpThemeView extends ConstraintLayout {


    /**
     * Only initUI reads this, so each constructor must assign it before calling initUI.
     */
    private Context mContext;

    private ImageView mHomeVpIvImage;
    private TextView mHomeVpTvTitle;

    public HomeVpThemeView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public HomeVpThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initUI();
    }

    public HomeVpThemeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initUI();
    }

    private void initUI()

    {
        LayoutInflater.from(mContext).inflate(R.layout.item_home_vp_theme, this);

        mHomeVpIvImage = findViewById(R.id.homeVpIvImage);
        mHomeVpTvTitle = findViewById(R.id.homeVpTvTitle);
        
    }


    public void setImage(String imageUrl) {
        // Hands the image view, the URL and the number 6 to ImageUtils.loadRoundImage.
        ImageUtils.loadRoundImage(mHomeVpIvImage, imageUrl, 6);
    }

    public void setTitle(String title) {
        mHomeVpTvTitle.setText(title);
    }
}
