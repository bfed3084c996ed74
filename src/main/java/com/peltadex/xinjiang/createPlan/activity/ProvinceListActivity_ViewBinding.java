/*
 * Binds ProvinceListActivity's nav bar, title text and RecyclerView to its fields. The lookup
 * happens once in the constructor, and unbind nulls the same three fields.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ProvinceListActivity_ViewBinding implements Unbinder {
  private ProvinceListActivity target;

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
    // Uses the decor view, which requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's type, and the error message names the field if the view is
    // missing.
    target.mProvinceListNavBar = Utils.findRequiredViewAsType(source, R.id.provinceListNavBar, "field 'mProvinceListNavBar'", RDNaviBar.class);
    target.mProvinceListTvTitle = Utils.findRequiredViewAsType(source, R.id.provinceListTvTitle, "field 'mProvinceListTvTitle'", TextView.class);
    target.mProvinceListRv = Utils.findRequiredViewAsType(source, R.id.provinceListRv, "field 'mProvinceListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListActivity target = this.target;
    // Throws on a repeated unbind, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceListNavBar = null;
    target.mProvinceListTvTitle = null;
    target.mProvinceListRv = null;
  }
}
