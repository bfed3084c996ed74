/*
 * Builds one map-list card for a POI entry and picks its layout from the entry's poi_type. Types 1
 * and 2 get item_map_spot_exp_list and every other type gets item_map_ent_food_shopping. Each
 * constructor stores the context, entry and position and then calls initUI. initUI inflates the
 * layout into this view, binds the child views that layout has, and calls setupData to fill them.
 * Taps on the add icon and on the whole card are reported by position through the
 * MapOnSelectListener, which is read only when a tap happens.
 */
package com.peltadex.xinjiang.createPlan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.explore.adapter.MapOnSelectListener;
import com.peltadex.xinjiang.utils.ImageUtils;

public class MapItemView extends RelativeLayout {

    private View mView;
    /**
     * Assigned on both branches of initUI before setupData reads it, so the initial value never
     * reaches setupData.
     */
    private int mType = TYPE_TIYAN;
    /**
     * When false, setupData hides the add icon and attaches no click handler to it; only the
     * four-argument constructor can set it false.
     */
    private boolean mCanAdd = true;

    private static final int TYPE_TIYAN = 0;
    private static final int TYPE_OTHER = 1;

    /**
     * Which of these fields get bound depends on mType: the other-type branch of initUI binds
     * tvTags, tvCityName, rbRating, tvRating, tvVisit, vvLine, tvSubTag and vvSubLine, the spot
     * branch binds tvFirst, tvSecond and tvTag, and any field not bound for the current layout
     * stays null.
     */
    private TextView tvTags, tvDesp, tvMustVisit, tvName;
    TextView tvLocationFirst, tvFirst;
    private TextView tvSubTag;
    private TextView tvRating, tvVisit, tvThird;
    TextView tvLocationSecond, tvSecond;
    private TextView tvCityName;
    private RatingBar rbRating;
    private ImageView ivPic, ivAdd;
    private View vvLine, vvSubLine;
    private Context mContext;
    /**
     * Supplies every displayed value and the selection flag; this view reads isSelected but never
     * sets it.
     */
    private PoiModel.ResultEntity.PoiListEntity mEntity;
    /**
     * Passed to every listener callback and shown as a 1-based rank, so position 0 is displayed as
     * rank 1.
     */
    private int mPosition;
    private MapOnSelectListener mListener;

    /**
     * The click handlers read mListener at tap time, so it can be set after construction as long
     * as it is set before the card or its add icon is tapped.
     */
    public void setSelectListener(MapOnSelectListener listener) {
        mListener = listener;
    }

    /**
     * Bound only for poi_type 1 or 2, where setupData fills it with the entry's tag.
     */
    private TextView tvTag;

    /**
     * mCanAdd keeps its default true, so the add icon is shown.
     */
    public MapItemView(Context context, PoiModel.ResultEntity.PoiListEntity entity, int position) {
        super(context);
        this.mContext = context;
        this.mEntity = entity;
        this.mPosition = position;
        initUI();
    }

    public MapItemView(Context context, PoiModel.ResultEntity.PoiListEntity entity, int position, boolean canAdd) {
        super(context);
        this.mContext = context;
        this.mEntity = entity;
        this.mPosition = position;
        this.mCanAdd = canAdd;
        initUI();
    }

    /**
     * mPosition is never set here and stays 0, so the rank reads 1 and callbacks receive position
     * 0; mCanAdd stays true.
     */
    public MapItemView(Context context, AttributeSet attrs, PoiModel.ResultEntity.PoiListEntity entity) {
        super(context, attrs);
        this.mContext = context;
        this.mEntity = entity;
        initUI();
    }

    /**
     * Same as the AttributeSet constructor, with defStyleAttr passed on to super; mPosition stays
     * 0.
     */
    public MapItemView(Context context, AttributeSet attrs, int defStyleAttr, PoiModel.ResultEntity.PoiListEntity entity) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.mEntity = entity;
        initUI();
    }

    /**
     * Calling inflate with this as the root attaches the layout to this view and returns this
     * view, so mView is the card itself and findViewById searches its new children.
     */
    private void initUI() {
        //景点 或 体验
        if (mEntity.getPoi_type() == 2 || mEntity.getPoi_type() == 1) {
            mType = TYPE_TIYAN;
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_map_spot_exp_list, this);
        } else {
            mType = TYPE_OTHER;
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_map_ent_food_shopping, this);
        }

        // Both layouts share the ids ivPic, tvName, tvMustVisit, tvThird, tvDesp and ivAdd; the
        // rating bar is looked up under R.id.rvRating.
        if (mType == TYPE_OTHER) {
            ivPic = (ImageView) mView.findViewById(R.id.ivPic);
            tvName = (TextView) mView.findViewById(R.id.tvName);
            tvMustVisit = (TextView) mView.findViewById(R.id.tvMustVisit);
            rbRating = (RatingBar) mView.findViewById(R.id.rvRating);
            tvRating = (TextView) mView.findViewById(R.id.tvRating);
            tvVisit = (TextView) mView.findViewById(R.id.tvVisit);
            tvThird = (TextView) mView.findViewById(R.id.tvThird);
            tvCityName = (TextView) mView.findViewById(R.id.tvCityName);
            tvTags = (TextView) mView.findViewById(R.id.tvTags);
            tvDesp = (TextView) mView.findViewById(R.id.tvDesp);
            ivAdd = (ImageView) mView.findViewById(R.id.ivAdd);
            vvLine = mView.findViewById(R.id.vvLine);
            tvSubTag = (TextView) mView.findViewById(R.id.tvSubTag);
            vvSubLine = mView.findViewById(R.id.vvSubLine);
        } else {
            ivPic = (ImageView) mView.findViewById(R.id.ivPic);
            tvName = (TextView) mView.findViewById(R.id.tvName);
            tvMustVisit = (TextView) mView.findViewById(R.id.tvMustVisit);
            tvFirst = (TextView) mView.findViewById(R.id.tvFirst);
            tvSecond = (TextView) mView.findViewById(R.id.tvSecond);
            tvThird = (TextView) mView.findViewById(R.id.tvThird);
            tvDesp = (TextView) mView.findViewById(R.id.tvDesp);
            ivAdd = (ImageView) mView.findViewById(R.id.ivAdd);
            tvTag = (TextView) mView.findViewById(R.id.tvTag);
        }
        // setupData has to run after the branch above, because it uses the views bound for the
        // matching mType.
        setupData();
    }

    private void setupData() {
        if (mType == TYPE_OTHER) {
            // Appends a fixed suffix to the cover image address before loading; the spot branch
            // below uses the same suffix.
            ImageUtils.loadImage(ivPic, mEntity.getCover_img() + "-panjin.glo");
            tvName.setText(mEntity.getPoi_name());
            // The same score value feeds both the star bar and the text next to it.
            rbRating.setRating(Float.valueOf(mEntity.getPoi_score()));
            tvRating.setText(mEntity.getPoi_score());
            tvVisit.setText(mEntity.getImpress_score() + "人去过");
            tvDesp.setText(mEntity.getPoi_description_15());
            tvMustVisit.setText(mEntity.getTag());
            // The tag badge is hidden when the tag is null or empty and shown otherwise.
            tvMustVisit.setVisibility(TextUtils.isEmpty(mEntity.getTag()) ? GONE : VISIBLE);
            // Rank is position plus one, e.g. position 4 shows rank 5.
            tvThird.setText("景点排名第" + (mPosition + 1));
        } else {
            ImageUtils.loadImage(ivPic, mEntity.getCover_img() + "-panjin.glo");
            tvName.setText(mEntity.getPoi_name());
            tvMustVisit.setText(mEntity.getTag());
            tvMustVisit.setVisibility(TextUtils.isEmpty(mEntity.getTag()) ? GONE : VISIBLE);
            // This call replaces the visibility set on the previous line, so the badge ends up
            // depending only on getImportant: 0 hides it and any other value shows it.
            tvMustVisit.setVisibility(mEntity.getImportant() == 0 ? GONE : VISIBLE);

            // The separate tvTag view carries the tag text and is hidden when the tag is empty.
            tvTag.setVisibility(TextUtils.isEmpty(mEntity.getTag()) ? GONE : VISIBLE);

            // Replaces the tag text set above with one fixed label when getImportant is 1 and a
            // second fixed label otherwise, e.g. an important value of 2 shows the badge with the
            // second label.
            tvMustVisit.setText(mEntity.getImportant() == 1 ? "必去" : "深度");
            tvTag.setText(mEntity.getTag());
            tvFirst.setText("景点排名第" + (mPosition + 1));
            tvDesp.setText(mEntity.getPoi_description_15());
        }
        if (mCanAdd) {
            ivAdd.setVisibility(View.VISIBLE);
            // The icon reflects the entry's selection state at the moment of binding.
            if (mEntity.isSelected()) {
                ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_selected));
            } else {
                ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_add_white));
            }
            // Each tap reads mEntity.isSelected again and never changes it, so repeated taps
            // alternate only if the listener's onSelected and onUnselected update that flag on the
            // same entry. The icon is swapped right after the callback returns.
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
        } else {
            ivAdd.setVisibility(GONE);
        }

        // Because mView is this card, the whole card reports onClicked; taps on the add icon are
        // handled by that icon's own listener instead.
        mView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClicked(mPosition);
            }
        });
    }
}
