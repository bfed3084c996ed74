/*
 * DialogFragment that builds one row per title above a cancel button. onCreateView creates the
 * rows once from mTitles, so titles must be added before the sheet is shown. onStart then pins the
 * window to the bottom at full width. Each tap dismisses the sheet first and then tells the
 * listener, if one is set.
 */
package com.peltadex.xinjiang.widgets;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: one row per title added, then 取消. A tap closes the
 * sheet and reports the row's index (in the order the titles were added) or the cancel.
 */
public class BottomSheet extends DialogFragment {

    /**
     * addTitle returns this so calls chain. For example, addTitle("a").addTitle("b") gives rows 0
     * and 1, and duplicate titles get their own rows.
     */
    private final List<String> mTitles = new ArrayList<>();
    private onSheetItemClickListener mItemClickListener;

    public BottomSheet addTitle(String title) {
        mTitles.add(title);
        return this;
    }

    public void setItemClickListener(onSheetItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title bar and a transparent window background let the layout's own background form
        // the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_bottom_sheet, container, false);
        LinearLayout llTitles = (LinearLayout) view.findViewById(R.id.bottomSheetLlTitles);
        // Each row is 50 dp converted to pixels, e.g. 150 at density 3.0.
        int rowHeight = Math.round(50 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mTitles.size(); i++) {
            // A final copy so that each row's listener reports its own index.
            final int position = i;
            TextView tvTitle = new TextView(getContext());
            tvTitle.setText(mTitles.get(i));
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.setTextColor(getResources().getColor(R.color.textColor3));
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the callback, so the listener runs after the sheet has
                    // started closing.
                    dismiss();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClicked(position);
                    }
                }
            });
            llTitles.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        view.findViewById(R.id.bottomSheetTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onCancleClicked();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart() has shown the dialog, so these values apply to its window. The
        // WRAP_CONTENT height fits the rows plus cancel.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public interface onSheetItemClickListener {
        void onItemClicked(int position);

        void onCancleClicked();
    }
}
