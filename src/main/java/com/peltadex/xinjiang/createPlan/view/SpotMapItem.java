/*
 * Builds one map card for a SsListEntity in the item_map_spot_exp_list layout, filled with name,
 * image, importance label, rank, visit count, recommended time and a short description. Only the
 * three-argument constructor inflates and fills the view. The AttributeSet constructors only call
 * super and leave every field null. The add icon toggles its drawable and reports taps by position
 * to a PlanSpotMapAdapter.OnSelectListener, and the card itself gets no click handler.
 */
package com.peltadex.xinjiang.createPlan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.adapter.PlanSpotMapAdapter;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.utils.ImageUtils;

public class SpotMapItem extends RelativeLayout {
    private TextView tvName;
    private TextView tvMustVisit;
    private TextView tvFirst, tvSecond, tvThird, tvDesp;

    private View mView;
    private ImageView ivPic;
    private SpotModel.RegionDetailEntity.SsListEntity mEntity;
    private Context mContext;
    private ImageView ivAdd;
    private int mPosition;
    /**
     * Read when the add icon is tapped, so it can be set after construction but before any tap.
     */
    private PlanSpotMapAdapter.OnSelectListener mListener;

    public void setSelectListener(PlanSpotMapAdapter.OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Fields are assigned before initUI because setupData reads mEntity, mContext and mPosition.
     */
    public SpotMapItem(Context context, SpotModel.RegionDetailEntity.SsListEntity entity, int position) {
        super(context);
        this.mEntity = entity;
        this.mContext = context;
        this.mPosition = position;
        initUI();
    }

    /**
     * Neither constructor stores an entity or inflates a layout, so a card built this way has no
     * children and null fields.
     */
    public SpotMapItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpotMapItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initUI() {
        // Inflating with this as root attaches the layout to this view and returns this view.
        mView = LayoutInflater.from(mContext).inflate(R.layout.item_map_spot_exp_list, this);
        ivPic = (ImageView) mView.findViewById(R.id.ivPic);
        tvName = (TextView) mView.findViewById(R.id.tvName);
        tvMustVisit = (TextView) mView.findViewById(R.id.tvMustVisit);
        tvFirst = (TextView) mView.findViewById(R.id.tvFirst);
        tvSecond = (TextView) mView.findViewById(R.id.tvSecond);
        tvThird = (TextView) mView.findViewById(R.id.tvThird);
        tvDesp = (TextView) mView.findViewById(R.id.tvDesp);
        ivAdd = (ImageView) mView.findViewById(R.id.ivAdd);

        setupData();
    }

    private void setupData() {
        // Loads the cover image address as given, with no suffix appended.
        ImageUtils.loadImage(ivPic, mEntity.getCover_img());
        tvName.setText(mEntity.getName());
        // One specific importance string is shown as a different fixed label, and any other value
        // is shown unchanged. A null from getImportantStr throws NullPointerException here,
        // because equals is called on it.
        tvMustVisit.setText(mEntity.getImportantStr().equals("首选") ? "必去" : mEntity.getImportantStr());
        // Rank is position plus one, so position 0 shows rank 1.
        tvFirst.setText("景点排名第" + (mPosition + 1));
        tvSecond.setText(mEntity.getGoBeenCount() + "人去过");
        tvThird.setText(mEntity.getRecomTimeStr());
        tvDesp.setText(mEntity.getDescription15());
        // The icon shows the entry's selection state at bind time.
        if (mEntity.isSelected()) {
            ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_selected));
        } else {
            ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_add_white));
        }
        // Each tap reads isSelected afresh and never sets it, so the next tap's branch depends on
        // whether the listener updated that flag on the same entry.
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mEntity.isSelected()) {
                    mListener.onUnselected(mPosition);
                    ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_add_white));
                } else {
                    mListener.onSelected(mPosition);
                    ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_selected));
                }
            }
        });
    }
}
