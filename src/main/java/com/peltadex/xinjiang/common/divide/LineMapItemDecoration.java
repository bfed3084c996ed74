package com.peltadex.xinjiang.common.divide;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal gap of space pixels before every item of the line list but the first (the first
 * day's zero-width header). LineMapDistanceDivider places its labels by the same gap.
 */
public class LineMapItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public LineMapItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
