/*
 * Navigation bar that inflates widget_rd_navibar, caches its views and routes clicks from the left
 * image, the right image and the right text container through one shared listener to an optional
 * RDNaviBarClickListener. Setters take resource ids for colors and drawables and resolve them
 * through getResources. The right side shows either the image or the text: setRightText and
 * setRightTextAndImage hide the right image and show the text.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.CommonUtils;

public class RDNaviBar extends RelativeLayout {
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvTitle;
    private View vvline;
    private RelativeLayout naviBar;
    private LinearLayout llRightTextWithIcon;
    private ImageView ivRightIcon;
    private TextView tvRight;
    /**
     * Passed to CommonUtils.dip2px in setRightTextMargin.
     */
    private Context mContext;
    private RDNaviBarClickListener rdNaviBarClickListener;
    /**
     * One instance serves all three targets and tells them apart by view id; clicks are dropped
     * while no RDNaviBarClickListener is set.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (rdNaviBarClickListener != null) {
                switch (v.getId()) {
                    case R.id.ivLeft:
                        rdNaviBarClickListener.onLeftImageClick();
                        break;
                    case R.id.ivRight:
                        rdNaviBarClickListener.onRightImageClick();
                        break;
                    // tvRight itself has no listener; onRightTextClick fires only through
                    // llRightTextWithIcon.
                    case R.id.llRightTextWithIcon:
                        rdNaviBarClickListener.onRightTextClick();
                        break;
                }
            }
        }
    };

    public RDNaviBar(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public RDNaviBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public RDNaviBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_rd_navibar, this);
        ivLeft = (ImageView) findViewById(R.id.ivLeft);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivRight = (ImageView) findViewById(R.id.ivRight);
        tvRight = (TextView) findViewById(R.id.tvRight);
        naviBar = (RelativeLayout) findViewById(R.id.naviBar);
        llRightTextWithIcon = (LinearLayout) findViewById(R.id.llRightTextWithIcon);
        ivRightIcon = (ImageView) findViewById(R.id.ivRightIcon);
        vvline = findViewById(R.id.vvLine);

        ivLeft.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);
        llRightTextWithIcon.setOnClickListener(clickListener);
    }

    public void setNaviBarColor(int color) {
        // color is a resource id, not an ARGB value: it is resolved first, and the same id is
        // compared with R.color.transparency to hide the divider line for that color and show it
        // for any other.
        naviBar.setBackgroundColor(getResources().getColor(color));
        vvline.setVisibility(color
                == R.color.transparency ? GONE : VISIBLE);
    }

    public void setTvRightColor(int color) {
        // Same effect as setRightTextColor.
        tvRight.setTextColor(getResources().getColor(color));
    }

    public void setTvTitleColor(int color) {
        tvTitle.setTextColor(getResources().getColor(color));
    }

    public void setRdNaviBarClickListener(RDNaviBarClickListener clickListener) {
        this.rdNaviBarClickListener = clickListener;
    }

    public interface RDNaviBarClickListener {
        void onLeftImageClick();

        void onRightImageClick();

        void onRightTextClick();
    }

    public void setTvRightBackground(int dwarable) {
        tvRight.setBackground(getResources().getDrawable(dwarable));
    }

    public void setLeftImage(int drawable) {
        ivLeft.setImageResource(drawable);
    }

    public void setRightImage(int drawable) {
        ivRight.setImageResource(drawable);
    }

    public void setRightText(String str) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(str);
    }

    public void setRightTextMargin(int paddingRight) {
        // Pads the whole bar on the right, not only the text, with the value converted by
        // CommonUtils.dip2px. The other three paddings are kept.
        naviBar.setPadding(naviBar.getPaddingLeft(), naviBar.getPaddingTop(), CommonUtils.dip2px(mContext, paddingRight), naviBar.getPaddingBottom());
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(getResources().getColor(color));
    }

    /**
     * Like setRightText, and also sets and shows ivRightIcon.
     */
    public void setRightTextAndImage(String text, int imageID) {
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(text);

        ivRightIcon.setImageResource(imageID);
        ivRightIcon.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Returns the live view, so callers can change it directly, bypassing the setters.
     */
    public ImageView getRightImage() {

        return ivRight;
    }
}
