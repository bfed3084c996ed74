/*
 * Binds StrategyListActivity's nav bar and RecyclerView fields from the decor view when
 * ButterKnife.bind(this) runs after setContentView, and nulls both in unbind. The quoted field
 * names identify which field failed when a required view is missing.
 */
package com.peltadex.xinjiang.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class StrategyListActivity_ViewBinding implements Unbinder {
  private StrategyListActivity target;

  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyListActivity_ViewBinding(StrategyListActivity target, View source) {
    this.target = target;

    target.mStrategyListNavBar = Utils.findRequiredViewAsType(source, R.id.strategyListNavBar, "field 'mStrategyListNavBar'", RDNaviBar.class);
    target.mStrategyListRv = Utils.findRequiredViewAsType(source, R.id.strategyListRv, "field 'mStrategyListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than
    // clearing the fields again.
    StrategyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStrategyListNavBar = null;
    target.mStrategyListRv = null;
  }
}
