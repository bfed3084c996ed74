/*
 * Binds MallActivity's web view and navigation bar from the layout into its fields, and clears
 * both in unbind. The one-argument constructor searches the window's decor view, and unbind works
 * only once.
 */
package com.peltadex.xinjiang.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class MallActivity_ViewBinding implements Unbinder {
  private MallActivity target;

  @UiThread
  public MallActivity_ViewBinding(MallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallActivity_ViewBinding(MallActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, and the message names the field.
    target.mWvMall = Utils.findRequiredViewAsType(source, R.id.wvMall, "field 'mWvMall'", WebView.class);
    target.mMallNavBar = Utils.findRequiredViewAsType(source, R.id.mallNavBar, "field 'mMallNavBar'", RDNaviBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.mWvMall = null;
    target.mMallNavBar = null;
  }
}
