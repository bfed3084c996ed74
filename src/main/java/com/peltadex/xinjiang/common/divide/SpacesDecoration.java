/*
 * Puts mSpace pixels to the left of every item whose adapter position is above 0. The first item
 * and views with no position (-1) get no gap.
 */
package com.peltadex.xinjiang.common.divide;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal gap of space pixels between neighbouring items.
 */
public class SpacesDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public SpacesDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = mSpace;
        }
    }
}
