/*
 * Shortens a TextView's text to a line limit with a trailing ellipsis. The work runs in a one-shot
 * global-layout listener because line counts and offsets exist only after layout.
 */
package com.peltadex.xinjiang.utils;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextViewUtils {

    public static void setMaxEcplise(final TextView mTextView, final int maxLines,
                                     final String content) {
        ViewTreeObserver vto = mTextView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                mTextView.setText(content);
                if (mTextView.getLineCount() > maxLines) {
                    // Start of the first line past the limit. Example: maxLines 2 with lines
                    // starting at 0, 12 and 25 gives 25, which keeps 24 chars plus "…".
                    int lineEndIndex = mTextView.getLayout().getLineStart(
                            maxLines);

                    String text = content.subSequence(0, lineEndIndex - 1)
                            + "…";

                    mTextView.setText(text);
                    // Removing the listener in both branches makes it run once; otherwise it would
                    // fire again on later layouts.
                    removeGlobalOnLayoutListener(mTextView.getViewTreeObserver(), this);
                } else {
                    removeGlobalOnLayoutListener(mTextView.getViewTreeObserver(), this);
                }
            }
        });

    }

    @SuppressLint("NewApi")
    private static void removeGlobalOnLayoutListener(ViewTreeObserver obs,
                                                     ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (obs == null)
            return;
        obs.removeOnGlobalLayoutListener(listener);
    }

}
