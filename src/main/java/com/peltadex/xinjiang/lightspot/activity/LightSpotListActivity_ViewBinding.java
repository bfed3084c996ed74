/*
 * Assigns the activity's two view fields by looking up their ids under a root view, and sets them
 * back to null on unbind. Each lookup names the field in its message so that a missing view or a
 * view of the wrong type can be reported.
 */
package com.peltadex.xinjiang.lightspot.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class LightSpotListActivity_ViewBinding implements Unbinder {
  private LightSpotListActivity target;

  @UiThread
  public LightSpotListActivity_ViewBinding(LightSpotListActivity target) {
    // The window's decor view is used as the search root, so both ids are found anywhere in the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LightSpotListActivity_ViewBinding(LightSpotListActivity target, View source) {
    this.target = target;

    target.mLightSpotListNavBar = Utils.findRequiredViewAsType(source, R.id.lightSpotListNavBar, "field 'mLightSpotListNavBar'", RDNaviBar.class);
    target.mLightSpotListRv = Utils.findRequiredViewAsType(source, R.id.lightSpotListRv, "field 'mLightSpotListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightSpotListActivity target = this.target;
    // Unbinding works only once; because target is nulled below, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLightSpotListNavBar = null;
    target.mLightSpotListRv = null;
  }
}
