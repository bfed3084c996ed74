/*
 * Route card that inflates widget_route_card, caches its views and forwards taps on the background
 * image or on either delete control to a RouteCardClickListener. Callers fill it through setters
 * for the image, title and subtitle date, and switch the delete controls on or off together.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.utils.ImageUtils;

public class RouteCard extends RelativeLayout {

    private ConstraintLayout mRouteCardCl;
    private ImageView mRouteCardIvBackground;
    private View mRouteCardViewBackground;
    private TextView mRouteCardTvDelete;
    private ImageView mRouteCardIvDelete;
    private Guideline mGuideline;
    private View mRouteCardView;
    private TextView mRouteCardTvSubtitle;
    private TextView mRouteCardTvTitle;
    private RouteCardClickListener mRouteCardClickListener;
    /**
     * Shared by the three clickable views; the delete icon and the delete text both end in
     * onDeleteClick, and nothing happens while no listener is set.
     */
    private OnClickListener mOnClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (mRouteCardClickListener != null) {
                switch (v.getId()) {
                    case R.id.routeCardIvDelete:
                    case R.id.routeCardTvDelete:
                        mRouteCardClickListener.onDeleteClick();
                        break;
                    case R.id.routeCardIvBackground:
                        mRouteCardClickListener.onBackgroundClick();
                        break;
                }
            }
        }
    };

    private void assignViews() {
        mRouteCardCl = (ConstraintLayout) findViewById(R.id.routeCardCl);
        mRouteCardIvBackground = (ImageView) findViewById(R.id.routeCardIvBackground);
        mRouteCardViewBackground = findViewById(R.id.routeCardViewBackground);
        mRouteCardTvDelete = (TextView) findViewById(R.id.routeCardTvDelete);
        mRouteCardIvDelete = (ImageView) findViewById(R.id.routeCardIvDelete);
        mGuideline = (Guideline) findViewById(R.id.guideline);
        mRouteCardView = findViewById(R.id.routeCardView);
        mRouteCardTvSubtitle = (TextView) findViewById(R.id.routeCardTvSubtitle);
        mRouteCardTvTitle = (TextView) findViewById(R.id.routeCardTvTitle);
    }

    public RouteCard(Context context) {
        super(context);
        initView(context);
    }

    public RouteCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RouteCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setRouteCardClickListener(RouteCardClickListener routeCardClickListener) {
        this.mRouteCardClickListener = routeCardClickListener;
    }

    /**
     * Takes Object so any source ImageUtils.loadImage accepts can be passed straight through.
     */
    public void setImage(Object url) {
        ImageUtils.loadImage(mRouteCardIvBackground, url);
    }

    public void setRoundImage(String url) {
        // Loads into the same background image as setImage, passing 6 as the last argument to
        // ImageUtils.loadRoundImage.
        ImageUtils.loadRoundImage(mRouteCardIvBackground, url, 6);
    }

    public void setTitle(String title) {
        mRouteCardTvTitle.setText(title);
    }

    /**
     * The date is written into the subtitle view; the card has no separate date field.
     */
    public void setStartDate(String date) {
        mRouteCardTvSubtitle.setText(date);
    }

    /**
     * Applies one visibility value, such as View.GONE, to the delete icon, the delete text and the
     * background overlay together, so this method never shows them separately.
     */
    public void setDeleteVisibility(int visibility) {
        mRouteCardIvDelete.setVisibility(visibility);
        mRouteCardTvDelete.setVisibility(visibility);
        mRouteCardViewBackground.setVisibility(visibility);
    }

    private void initView(Context context) {
        // Views are looked up only after inflation, and listeners are attached only after the
        // lookup.
        LayoutInflater.from(context).inflate(R.layout.widget_route_card, this);
        assignViews();
        mRouteCardIvBackground.setOnClickListener(mOnClickListener);
        mRouteCardIvDelete.setOnClickListener(mOnClickListener);
        mRouteCardTvDelete.setOnClickListener(mOnClickListener);
    }

    public interface RouteCardClickListener {

        void onDeleteClick();

        void onBackgroundClick();

        void onShareClick();
    }
}
