package com.peltadex.xinjiang.common.divide;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Spaces the distance strip so that each label sits under the gap between the two spots it
 * measures in the line list above, which scrolls in step with it. The line list holds, per day, a
 * header (the first day's is 0 wide, later ones 60dp) followed by that day's spots, all itemWidth
 * wide and spaced by LineMapItemDecoration(LINE_ITEM_SPACE); the strip holds one label per pair of
 * consecutive spots of the same day.
 */
public class LineMapDistanceDivider extends RecyclerView.ItemDecoration {

    /**
     * The gap LineMapItemDecoration puts between the line list's items.
     */
    private static final int LINE_ITEM_SPACE = 20;

    private final int mItemWidth;
    /**
     * x of the centre of each label, in the line list's coordinates.
     */
    private final List<Float> mCenters = new ArrayList<>();

    /**
     * dayIndex holds the line-list position of each day's header, and lastDaySize the last day's
     * spot count, which the positions cannot give.
     */
    public LineMapDistanceDivider(Context context, int itemWidth, ArrayList<Integer> dayIndex, int lastDaySize) {
        mItemWidth = itemWidth;
        int headerWidth = CommonUtils.dip2px(context, 60);
        float right = 0;
        for (int d = 0; d < dayIndex.size(); d++) {
            int size = d + 1 < dayIndex.size() ? dayIndex.get(d + 1) - dayIndex.get(d) - 1 : lastDaySize;
            if (d > 0) {
                right += LINE_ITEM_SPACE + headerWidth;
            }
            for (int j = 0; j < size; j++) {
                float left = right + LINE_ITEM_SPACE;
                if (j > 0) {
                    // Halfway between the centres of spot j - 1 and spot j: the middle of their gap.
                    mCenters.add(left - LINE_ITEM_SPACE / 2f);
                }
                right = left + itemWidth;
            }
        }
    }

    /**
     * A label is taken to be as wide as a spot unless its layout gives a fixed width.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= mCenters.size()) {
            return;
        }
        int width = view.getLayoutParams().width > 0 ? view.getLayoutParams().width : mItemWidth;
        float previousRight = position == 0 ? 0 : mCenters.get(position - 1) + width / 2f;
        outRect.left = Math.round(mCenters.get(position) - width / 2f - previousRight);
    }
}
