/*
 * Builds a RecyclerView in code rather than from a layout and fills it in initData, which sets
 * both the grid layout manager and the adapter; nothing shows until initData runs, and each call
 * replaces both.
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltadex.xinjiang.home.adapter.HomeButtonRvAdapter;
import com.peltadex.xinjiang.home.model.HomeButtonModel;

import java.util.List;

/**
 * One page of the home shortcut buttons: a grid of count columns.
 */
public class HomeButtonRv extends FrameLayout {

    private RecyclerView mRv;

    public HomeButtonRv(Context context) {
        super(context);
        initView(context);
    }

    public HomeButtonRv(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mRv = new RecyclerView(context);
        // No over-scroll glow at the grid's edges.
        mRv.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(mRv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initData(List<HomeButtonModel.HomeButtonChildModel> list, int count) {
        // count becomes the span count: with count 4, a list of 8 buttons lays out as 2 rows of 4.
        // GridLayoutManager rejects a span count below 1.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), count));
        mRv.setAdapter(new HomeButtonRvAdapter(list, getContext()));
    }
}
