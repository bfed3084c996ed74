/*
 * Card for a route that inflates widget_route_card, caches fourteen views and forwards taps on the
 * background image, the delete icon or text, and the share icon or text to the
 * RouteCardClickListener nested in this class. The owner fills in the image, title, start date and
 * days text, and toggles the example label, the delete group and the share controls. The three
 * curl images get fixed transparency at construction.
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
import com.peltadex.xinjiang.utils.ImageUtils;

public class RouteCardOld extends RelativeLayout {

    private RelativeLayout mRouteCardRl;
    private ImageView mRouteCardIvBackground;
    private ImageView mRouteCurlDown;
    private ImageView mRouteCurlMid;
    private ImageView mRouteCurlUp;
    private TextView mRouteCardTvExample;
    private LinearLayout mRouteCardLlDelete;
    private ImageView mRouteCardIvDelete;
    private TextView mRouteCardTvDelete;
    private ImageView mRouteCardIvShare;
    private TextView mRouteCardTvShare;
    private TextView mRouteCardTvDays;
    private TextView mRouteCardTvTitle;
    private TextView mRouteCardTvStartDate;

    private RouteCardClickListener mRouteCardClickListener;
    /**
     * Views are paired under one callback: the delete icon and text both call onDeleteClick, and
     * the share icon and text both call onShareClick. With no listener set, taps are ignored.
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
                    case R.id.routeCardIvShare:
                    case R.id.routeCardTvShare:
                        mRouteCardClickListener.onShareClick();
                        break;
                    case R.id.routeCardIvBackground:
                        mRouteCardClickListener.onBackgroundClick();
                        break;
                }
            }
        }
    };

    private void assignViews() {
        mRouteCardRl = (RelativeLayout) findViewById(R.id.routeCardRl);
        mRouteCardIvBackground = (ImageView) findViewById(R.id.routeCardIvBackground);
        mRouteCurlDown = (ImageView) findViewById(R.id.routeCurlDown);
        mRouteCurlMid = (ImageView) findViewById(R.id.routeCurlMid);
        mRouteCurlUp = (ImageView) findViewById(R.id.routeCurlUp);
        mRouteCardTvExample = (TextView) findViewById(R.id.routeCardTvExample);
        mRouteCardLlDelete = (LinearLayout) findViewById(R.id.routeCardLlDelete);
        mRouteCardIvDelete = (ImageView) findViewById(R.id.routeCardIvDelete);
        mRouteCardTvDelete = (TextView) findViewById(R.id.routeCardTvDelete);
        mRouteCardIvShare = (ImageView) findViewById(R.id.routeCardIvShare);
        mRouteCardTvShare = (TextView) findViewById(R.id.routeCardTvShare);
        mRouteCardTvDays = (TextView) findViewById(R.id.routeCardTvDays);
        mRouteCardTvTitle = (TextView) findViewById(R.id.routeCardTvTitle);
        mRouteCardTvStartDate = (TextView) findViewById(R.id.routeCardTvStartDate);
    }

    public RouteCardOld(Context context) {
        super(context);
        initView(context);
    }

    public RouteCardOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RouteCardOld(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setRouteCardClickListener(RouteCardClickListener routeCardClickListener) {
        this.mRouteCardClickListener = routeCardClickListener;
    }

    /**
     * Accepts any Object that ImageUtils.loadImage takes and loads it into the background image,
     * which is also the tap target for onBackgroundClick.
     */
    public void setImage(Object url) {
        ImageUtils.loadImage(mRouteCardIvBackground, url);
    }

    public void setTitle(String title) {
        mRouteCardTvTitle.setText(title);
    }

    public void setStartDate(String date) {
        mRouteCardTvStartDate.setText(date);
    }

    /**
     * The text is shown as given; the caller formats it.
     */
    public void setDays(String days) {
        mRouteCardTvDays.setText(days);
    }

    public void setExampleVisibility(int visibility) {
        mRouteCardTvExample.setVisibility(visibility);
    }

    public void setDeleteVisbility(int visbility) {
        // Hides or shows the whole delete container, whereas setShareVisbility sets the share icon
        // and text one by one.
        mRouteCardLlDelete.setVisibility(visbility);
    }

    public void setShareVisbility(int visbility) {
        mRouteCardIvShare.setVisibility(visbility);
        mRouteCardTvShare.setVisibility(visbility);
    }

    private void initView(Context context) {
        // Inflates the same layout resource as RouteCard, then looks up this class's own set of
        // ids.
        LayoutInflater.from(context).inflate(R.layout.widget_route_card, this);
        assignViews();
        mRouteCardIvBackground.setOnClickListener(mOnClickListener);
        mRouteCardIvDelete.setOnClickListener(mOnClickListener);
        mRouteCardTvDelete.setOnClickListener(mOnClickListener);
        mRouteCardIvShare.setOnClickListener(mOnClickListener);
        mRouteCardTvShare.setOnClickListener(mOnClickListener);
        // Alpha values are set once here, 0.5 for the upper curl image and 0.35 for the middle and
        // lower ones, and no setter changes them.
        mRouteCurlUp.setAlpha(0.5f);
        mRouteCurlMid.setAlpha(0.35f);
        mRouteCurlDown.setAlpha(0.35f);
    }

    /**
     * Separate from RouteCard.RouteCardClickListener, so an owner must implement the one that
     * matches the card class it uses.
     */
    public interface RouteCardClickListener {

        void onDeleteClick();
        void onBackgroundClick();
        void onShareClick();
    }
}
