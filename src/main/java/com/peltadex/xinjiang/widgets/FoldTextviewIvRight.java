package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.peltadex.xinjiang.R;

/**
 * Text folded to its first line, with an arrow to its right that unfolds and folds it again.
 */
public class FoldTextviewIvRight extends FoldTextview {

    public FoldTextviewIvRight(Context context) {
        this(context, null);
    }

    public FoldTextviewIvRight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldTextviewIvRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, HORIZONTAL, R.layout.widget_fold_textview_iv_right, R.id.foldTvRightTv, R.id.foldTvRightIv, 1);
    }
}
