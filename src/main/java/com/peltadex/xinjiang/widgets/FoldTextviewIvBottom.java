package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.peltadex.xinjiang.R;

/**
 * Text folded to its first 3 lines, with an arrow below it that unfolds and folds it again.
 */
public class FoldTextviewIvBottom extends FoldTextview {

    public FoldTextviewIvBottom(Context context) {
        this(context, null);
    }

    public FoldTextviewIvBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoldTextviewIvBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, VERTICAL, R.layout.widget_fold_textview_iv_bottom, R.id.foldTvBottomTv, R.id.foldTvBottomIv, 3);
    }
}
