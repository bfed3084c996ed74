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
 * Text folded to its first FOLD_LINES lines, with an arrow below it that unfolds and folds it
 * again. Short texts show in full with no arrow.
 */
public class FoldTextviewIvBottom extends LinearLayout {

    private static final int FOLD_LINES = 3;

    private TextView mTv;
    private ImageView mIv;
    private boolean mFoldable;
    private boolean mExpanded;

    public FoldTextviewIvBottom(Context context) {
        super(context);
        initView(context);
    }

    public FoldTextviewIvBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoldTextviewIvBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_fold_textview_iv_bottom, this);
        mTv = (TextView) findViewById(R.id.foldTvBottomTv);
        mIv = (ImageView) findViewById(R.id.foldTvBottomIv);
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
                if (mTv.getLineCount() > FOLD_LINES) {
                    mFoldable = true;
                    mIv.setVisibility(VISIBLE);
                    setExpanded(false);
                }
            }
        });
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        mTv.setMaxLines(expanded ? Integer.MAX_VALUE : FOLD_LINES);
        mIv.setImageResource(expanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }
}
