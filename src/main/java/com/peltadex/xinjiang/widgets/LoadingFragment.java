/*
 * A DialogFragment whose view is inflated from fragment_loading and bound with ButterKnife. The
 * Unbinder made in onCreateView is released in onDestroyView, so the bound Lottie view is not held
 * after the dialog's view is gone.
 */
package com.peltadex.xinjiang.widgets;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.peltadex.xinjiang.R;

/**
 * Loading dialog shown by BaseFragmentActivity.showLoading: a Lottie view on a transparent window.
 */
public class LoadingFragment extends DialogFragment {

    @BindView(R.id.lottieView)
    LottieAnimationView mLottieView;

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Dropping the title must happen before the dialog sets its content, which comes after
        // onCreateView returns. The window background is made transparent so only the layout
        // shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        // Binding fills mLottieView from the inflated view; the field is null before this and
        // after unbind.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound field once the view is destroyed.
        mUnbinder.unbind();
    }
}
