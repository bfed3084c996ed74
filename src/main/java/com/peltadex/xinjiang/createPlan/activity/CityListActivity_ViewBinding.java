/*
 * Looks up a navigation bar, an ExpandableListView and a RecyclerView by id under a root view and
 * stores them in CityListActivity's fields. unbind sets those fields and its own target back to
 * null, and it can succeed only once per binding.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class CityListActivity_ViewBinding implements Unbinder {
  private CityListActivity target;

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target) {
    // The decor view covers the whole content set by setContentView, so all three ids are searched
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityListActivity_ViewBinding(CityListActivity target, View source) {
    this.target = target;

    target.mCityListNavBar = Utils.findRequiredViewAsType(source, R.id.cityListNavBar, "field 'mCityListNavBar'", RDNaviBar.class);
    target.mCityListElv = Utils.findRequiredViewAsType(source, R.id.cityListElv, "field 'mCityListElv'", ExpandableListView.class);
    target.mCityListRv = Utils.findRequiredViewAsType(source, R.id.cityListRv, "field 'mCityListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListActivity target = this.target;
    // Guards a repeated unbind: target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityListNavBar = null;
    target.mCityListElv = null;
    target.mCityListRv = null;
  }
}
