/*
 * Binds and unbinds the animation view of a LoadingFragment. The constructor finds the view by id
 * and stores it in the fragment's field, and unbind clears that field again; unbind may run only
 * once.
 */
package com.peltadex.xinjiang.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.peltadex.xinjiang.R;

public class LoadingFragment_ViewBinding implements Unbinder {
  private LoadingFragment target;

  @UiThread
  public LoadingFragment_ViewBinding(LoadingFragment target, View source) {
    this.target = target;

    // Fails if the source has no view with this id or the view is not a LottieAnimationView.
    target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'mLottieView'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the field makes any second unbind call throw.
    this.target = null;

    target.mLottieView = null;
  }
}
