package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for grids inside a scrolling page: with a wrap_content RecyclerView it
 * measures every row (auto-measure), so the grid shows in full and the page does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
