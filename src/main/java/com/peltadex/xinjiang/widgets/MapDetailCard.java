/*
 * Wraps an inflated card layout with many text, image, rating-bar and flexbox children. Each
 * constructor inflates the card into this layout, and assignViews then caches the children in
 * fields, which callers reach through getters. The class sets no text, images or visibility
 * itself, so everything shown on the card is written through the returned views by whoever holds
 * it.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.peltadex.xinjiang.R;

public class MapDetailCard extends ConstraintLayout {

    /**
     * Each of these is filled by assignViews. The getters below return these same references, so
     * changes made through a returned view appear on this card.
     */
    private ImageView mMapDetailCardBackgroundIv;
    private TextView mMapDetailCardTvName;
    private TextView mMapDetailCardTvTag1;
    private TextView mMapDetailCardTvTag2;
    private TextView mMapDetailCardTvRank;
    private RatingBar mMapDetailCardRatingBar;
    private TextView mMapDetailCardTvScore;
    private View mMapDetailCardDivideAfterScore;
    private TextView mMapDetailCardTvCount;
    private TextView mMapDetailCardTvRankPart1;
    private TextView mMapDetailCardTvRankPart2;
    private TextView mMapDetailCardTvRankPart3;
    private TextView mMapDetailCardTvRankPart4;
    private FlexboxLayout mMapDetailCardFlexboxLayout;
    private View mMapDetailCardDivideAfterCount;
    private ImageView mMapDetailCardIvDate;
    private TextView mMapDetailCardTvDate;
    private TextView mMapDetailCardTvPrice;
    private ImageView mMapDetailCardIvTag;
    private TextView mMapDetailCardTvDes;
    private ImageView mMapDetailCardIvAdd;


    /**
     * Looks each child up by id on this layout, so it works only after initView has inflated the
     * card into it. The lookups are independent id searches, so their order does not matter. An id
     * absent from the layout leaves its field null. A cast fails with a ClassCastException if the
     * id names a view of another type.
     */
    private void assignViews() {
        mMapDetailCardBackgroundIv = (ImageView) findViewById(R.id.mapDetailCardBackgroundIv);
        mMapDetailCardIvTag = (ImageView) findViewById(R.id.mapDetailCardIvTag);
        mMapDetailCardTvDes = (TextView) findViewById(R.id.mapDetailCardTvDes);
        mMapDetailCardTvRankPart3 = (TextView) findViewById(R.id.mapDetailCardTvRankPart3);
        mMapDetailCardTvRankPart4 = (TextView) findViewById(R.id.mapDetailCardTvRankPart4);
        mMapDetailCardTvRank = (TextView) findViewById(R.id.mapDetailCardTvRank);
        mMapDetailCardRatingBar = (RatingBar) findViewById(R.id.mapDetailCardRatingBar);
        mMapDetailCardTvScore = (TextView) findViewById(R.id.mapDetailCardTvScore);
        // Read as a plain View with no cast, so any view type under this id is accepted; the same
        // holds for the second divider.
        mMapDetailCardDivideAfterScore = findViewById(R.id.mapDetailCardDivideAfterScore);
        mMapDetailCardTvCount = (TextView) findViewById(R.id.mapDetailCardTvCount);
        mMapDetailCardDivideAfterCount = findViewById(R.id.mapDetailCardDivideAfterCount);
        mMapDetailCardIvDate = (ImageView) findViewById(R.id.mapDetailCardIvDate);
        mMapDetailCardTvDate = (TextView) findViewById(R.id.mapDetailCardTvDate);
        mMapDetailCardTvPrice = (TextView) findViewById(R.id.mapDetailCardTvPrice);
        mMapDetailCardIvAdd = (ImageView) findViewById(R.id.mapDetailCardIvAdd);
        mMapDetailCardFlexboxLayout = (FlexboxLayout) findViewById(R.id.mapDetailCardFlexboxLayout);
        mMapDetailCardTvName = (TextView) findViewById(R.id.mapDetailCardTvName);
        mMapDetailCardTvTag1 = (TextView) findViewById(R.id.mapDetailCardTvTag1);
        mMapDetailCardTvTag2 = (TextView) findViewById(R.id.mapDetailCardTvTag2);
    }


    /**
     * These getters hand out the live child views instead of taking values, so callers decide
     * content and visibility. Each getter is a plain field read with no lookup.
     */
    public ImageView getMapDetailCardBackgroundIv() {
        return mMapDetailCardBackgroundIv;
    }

    public TextView getMapDetailCardTvName() {
        return mMapDetailCardTvName;
    }

    public TextView getMapDetailCardTvTag1() {
        return mMapDetailCardTvTag1;
    }

    public TextView getMapDetailCardTvTag2() {
        return mMapDetailCardTvTag2;
    }

    public TextView getMapDetailCardTvRank() {
        return mMapDetailCardTvRank;
    }

    public RatingBar getMapDetailCardRatingBar() {
        return mMapDetailCardRatingBar;
    }

    public TextView getMapDetailCardTvScore() {
        return mMapDetailCardTvScore;
    }

    public View getMapDetailCardDivideAfterScore() {
        return mMapDetailCardDivideAfterScore;
    }

    public TextView getMapDetailCardTvCount() {
        return mMapDetailCardTvCount;
    }

    public TextView getMapDetailCardTvRankPart1() {
        return mMapDetailCardTvRankPart1;
    }

    public TextView getMapDetailCardTvRankPart2() {
        return mMapDetailCardTvRankPart2;
    }

    public TextView getMapDetailCardTvRankPart3() {
        return mMapDetailCardTvRankPart3;
    }

    public TextView getMapDetailCardTvRankPart4() {
        return mMapDetailCardTvRankPart4;
    }

    public FlexboxLayout getMapDetailCardFlexboxLayout() {
        return mMapDetailCardFlexboxLayout;
    }

    public View getMapDetailCardDivideAfterCount() {
        return mMapDetailCardDivideAfterCount;
    }

    public ImageView getMapDetailCardIvDate() {
        return mMapDetailCardIvDate;
    }

    public TextView getMapDetailCardTvDate() {
        return mMapDetailCardTvDate;
    }

    public TextView getMapDetailCardTvPrice() {
        return mMapDetailCardTvPrice;
    }

    public ImageView getMapDetailCardIvTag() {
        return mMapDetailCardIvTag;
    }

    public TextView getMapDetailCardTvDes() {
        return mMapDetailCardTvDes;
    }

    public ImageView getMapDetailCardIvAdd() {
        return mMapDetailCardIvAdd;
    }


    /**
     * All three constructors first chain to the matching ConstraintLayout constructor and then
     * call initView. The card is therefore populated the same way whether it is built in code or
     * inflated from XML with attributes and a default style.
     */
    public MapDetailCard(Context context) {
        super(context);
        initView(context);
    }

    public MapDetailCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MapDetailCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passing this as the root attaches the inflated views as children of this layout, which is
     * what lets assignViews find them through this view's findViewById. assignViews must follow
     * the inflate call, or its lookups find nothing.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_map_detail_card, this);

        assignViews();

    }

}
