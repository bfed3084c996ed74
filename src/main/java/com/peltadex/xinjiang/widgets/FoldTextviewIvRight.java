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
 * Text folded to its first line, with an arrow to its right that unfolds and folds it again.
 * Short texts show in full with no arrow.
 */
public class FoldTextviewIvRight extends LinearLayout {

    private static final int FOLD_LINES = 1;

    private TextView mTv;
    private ImageView mIv;
    private boolean mFoldable;
    private boolean mExpanded;

    public FoldTextviewIvRight(Context context) {
        super(context);
        initView(context);
    }

    public FoldTextviewIvRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FoldTextviewIvRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_fold_textview_iv_right, this);
        mTv = (TextView) findViewById(R.id.foldTvRightTv);
        mIv = (ImageView) findViewById(R.id.foldTvRightIv);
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
