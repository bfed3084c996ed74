/*
 * Builds a vertical stack in code: a ViewPager that is measured to fit its pages, and a row of dot
 * views under it. initData hands the list to HomeButtonVpAdapter, rebuilds one dot per list entry
 * and marks the first one. After that, the page-change listener calls selectDot on every page
 * switch. Dot sizes and margins are given in dp and turned into pixels by dp().
 */
package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.home.adapter.HomeButtonVpAdapter;
import com.peltadex.xinjiang.home.model.HomeButtonModel;

import java.util.List;

/**
 * The home shortcut buttons: a pager with one HomeButtonRv per HomeButtonModel and a dot per page
 * below it. The pager is as tall as its tallest page.
 */
public class HomeButtonVp extends LinearLayout {

    private ViewPager mVp;
    private LinearLayout mLlDots;

    public HomeButtonVp(Context context) {
        super(context);
        initView(context);
    }

    public HomeButtonVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // A plain ViewPager does not size itself to its pages. So when the parent leaves the
        // height open (not EXACTLY), each attached page is measured with no height limit, and the
        // tallest height is passed down as an exact spec.
        mVp = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    int height = 0;
                    // Only the pages currently attached as children are measured; with no children
                    // the height comes out as 0.
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        height = Math.max(height, child.getMeasuredHeight());
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(mVp, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLlDots = new LinearLayout(context);
        mLlDots.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Leaves 6 dp of space above and below the dot row.
        lp.topMargin = dp(6);
        lp.bottomMargin = dp(6);
        addView(mLlDots, lp);
        // Keeps the dots in step with swipes.
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * count is the number of buttons per row of each page.
     */
    public void initData(List<HomeButtonModel> list, int count) {
        mVp.setAdapter(new HomeButtonVpAdapter(getContext(), list, count));
        mLlDots.removeAllViews();
        // A null list counts as zero pages here.
        int pages = list == null ? 0 : list.size();
        // A single page shows no dots; dots appear only for 2 or more pages.
        mLlDots.setVisibility(pages > 1 ? VISIBLE : GONE);
        for (int i = 0; i < pages; i++) {
            // Each dot is 6×6 dp with 3 dp on each side, so dot centres sit 12 dp apart.
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mLlDots.addView(new View(getContext()), lp);
        }
        // Page 0 is marked directly, because the new adapter starts on it; with zero dots the call
        // does nothing.
        selectDot(0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < mLlDots.getChildCount(); i++) {
            // Each dot gets a new oval drawable on every call: colorPrimary for the selected index
            // and colorD2 for the rest. An index out of range leaves all dots in colorD2.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.colorD2));
            mLlDots.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // At density 2.0, dp(6) gives 12 px and at 1.5 it gives 9 px; Math.round takes halves up,
        // so dp(3) at 1.5 is 4.5, which becomes 5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
