/*
 * Butter Knife binding for MyCollectActivity that looks up the navigation bar, tab layout and view
 * pager by id and assigns them to its fields. A missing view or wrong type fails right away.
 * unbind nulls the fields and throws if called a second time.
 */
package com.peltadex.xinjiang.collect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mTlType = Utils.findRequiredViewAsType(source, R.id.tlType, "field 'mTlType'", TabLayout.class);
    target.mVpCollect = Utils.findRequiredViewAsType(source, R.id.vpCollect, "field 'mVpCollect'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRdNaviBar = null;
    target.mTlType = null;
    target.mVpCollect = null;
  }
}
