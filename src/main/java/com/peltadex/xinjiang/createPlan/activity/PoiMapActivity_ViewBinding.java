/*
 * Binds the views of PoiMapActivity's layout to three of its fields: a RDNaviBar, a TabLayout and
 * a ViewPager. Each view is looked up by id once, in the constructor, and unbind later nulls the
 * same fields so the activity stops holding them.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class PoiMapActivity_ViewBinding implements Unbinder {
  private PoiMapActivity target;

  @UiThread
  public PoiMapActivity_ViewBinding(PoiMapActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiMapActivity_ViewBinding(PoiMapActivity target, View source) {
    this.target = target;

    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mTlFavPoi = Utils.findRequiredViewAsType(source, R.id.tlFavPoi, "field 'mTlFavPoi'", TabLayout.class);
    target.mVpMap = Utils.findRequiredViewAsType(source, R.id.vpMap, "field 'mVpMap'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiMapActivity target = this.target;
    // Allows a single unbind; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRdNaviBar = null;
    target.mTlFavPoi = null;
    target.mVpMap = null;
  }
}
