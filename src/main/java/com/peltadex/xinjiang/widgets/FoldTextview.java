package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * Text folded to its first few lines, with an arrow that unfolds and folds it again. Short texts
 * show in full with no arrow. FoldTextviewIvBottom and FoldTextviewIvRight place the arrow.
 */
abstract class FoldTextview extends LinearLayout {

    private final int mFoldLines;
    private final TextView mTv;
    private final ImageView mIv;
    private boolean mFoldable;
    private boolean mExpanded;

    FoldTextview(Context context, AttributeSet attrs, int defStyleAttr, int orientation, int layout,
                 int tvId, int ivId, int foldLines) {
        super(context, attrs, defStyleAttr);
        mFoldLines = foldLines;
        setOrientation(orientation);
        LayoutInflater.from(context).inflate(layout, this);
        mTv = (TextView) findViewById(tvId);
        mIv = (ImageView) findViewById(ivId);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFoldable) {
                    setExpanded(!mExpanded);
                }
            }
        });
    }

    /**
     * Shows the text folded; whether it needs folding is known once it is laid out.
     */
    public void setText(String text) {
        mFoldable = false;
        mExpanded = false;
        mTv.setMaxLines(Integer.MAX_VALUE);
        mTv.setText(text);
        mIv.setVisibility(GONE);
        mTv.post(new Runnable() {
            @Override
            public void run() {
                if (mTv.getLineCount() > mFoldLines) {
                    mFoldable = true;
                    mIv.setVisibility(VISIBLE);
                    setExpanded(false);
                }
            }
        });
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        mTv.setMaxLines(expanded ? Integer.MAX_VALUE : mFoldLines);
        mIv.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }
}
