/*
 * Binds the five views of PreferSelectActivity's layout to its fields: the nav bar, the Next text
 * and three RecyclerViews. The constructor looks each view up once by id and casts it to the
 * field's type. unbind nulls the same five fields, which releases the views.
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

public class PreferSelectActivity_ViewBinding implements Unbinder {
  private PreferSelectActivity target;

  @UiThread
  public PreferSelectActivity_ViewBinding(PreferSelectActivity target) {
    // Takes the decor view as the search root, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferSelectActivity_ViewBinding(PreferSelectActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout or has another type, the lookup fails here, and the
    // error message names the field.
    target.mPreferSelectNavBar = Utils.findRequiredViewAsType(source, R.id.preferSelectNavBar, "field 'mPreferSelectNavBar'", RDNaviBar.class);
    target.mPreferSelectTvNext = Utils.findRequiredViewAsType(source, R.id.preferSelectTvNext, "field 'mPreferSelectTvNext'", TextView.class);
    target.mPreferSelectRv1 = Utils.findRequiredViewAsType(source, R.id.preferSelectRv1, "field 'mPreferSelectRv1'", RecyclerView.class);
    target.mPreferSelectRv2 = Utils.findRequiredViewAsType(source, R.id.preferSelectRv2, "field 'mPreferSelectRv2'", RecyclerView.class);
    target.mPreferSelectRv3 = Utils.findRequiredViewAsType(source, R.id.preferSelectRv3, "field 'mPreferSelectRv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferSelectActivity target = this.target;
    // Stops a second unbind call by throwing, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreferSelectNavBar = null;
    target.mPreferSelectTvNext = null;
    target.mPreferSelectRv1 = null;
    target.mPreferSelectRv2 = null;
    target.mPreferSelectRv3 = null;
  }
}
