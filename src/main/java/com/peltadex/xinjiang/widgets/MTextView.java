package com.peltadex.xinjiang.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that also draws image spans set at a single offset (start == end), as
 * PlanOverviewRvAdapter sets its icons between names. A plain TextView draws a replacement span
 * only over characters, so each such span gets one placeholder character to stand on.
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMText(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            ReplacementSpan[] spans = spanned.getSpans(0, spanned.length(), ReplacementSpan.class);
            // From the last offset backwards, so the offsets still to handle stay valid.
            for (int i = text.length(); i >= 0; i--) {
                for (int k = spans.length - 1; k >= 0; k--) {
                    ReplacementSpan span = spans[k];
                    if (spanned.getSpanStart(span) == i && spanned.getSpanEnd(span) == i) {
                        builder.removeSpan(span);
                        builder.insert(i, "\uFFFC");
                        builder.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        setText(builder);
    }
}
