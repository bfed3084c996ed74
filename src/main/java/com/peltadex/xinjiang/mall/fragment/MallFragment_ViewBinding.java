/*
 * Connects MallFragment's mWvMall field to the R.id.wvMall view inside the inflated layout, and
 * clears that field again on unbind.
 */
package com.peltadex.xinjiang.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.mWvMall = Utils.findRequiredViewAsType(source, R.id.wvMall, "field 'mWvMall'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvMall = null;
  }
}
