/*
 * Fills StrategyDetailActivity's @BindView fields when ButterKnife.bind(this) runs in its
 * onCreate, and clears them again in unbind. The one-argument constructor searches the activity's
 * decor view, so it must run after setContentView; each lookup by id casts to the field's type,
 * and the quoted field name identifies the field in the error raised when a required view is
 * missing or of the wrong type.
 */
package com.peltadex.xinjiang.strategy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.ShareNavBar;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
  private StrategyDetailActivity target;

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target, View source) {
    this.target = target;

    target.mStrategyDetailIvImage = Utils.findRequiredViewAsType(source, R.id.strategyDetailIvImage, "field 'mStrategyDetailIvImage'", ImageView.class);
    target.mStrategyDetailRv = Utils.findRequiredViewAsType(source, R.id.strategyDetailRv, "field 'mStrategyDetailRv'", RecyclerView.class);
    target.mStrategyDetailScrollView = Utils.findRequiredViewAsType(source, R.id.strategyDetailScrollView, "field 'mStrategyDetailScrollView'", MyScrollView.class);
    target.mStrategyDetailNavBar = Utils.findRequiredViewAsType(source, R.id.strategyDetailNavBar, "field 'mStrategyDetailNavBar'", ShareNavBar.class);
    // The placeholder is bound as a plain View, so no type cast is made.
    target.mStrategyDetailPlaceHolder = Utils.findRequiredView(source, R.id.strategyDetailPlaceHolder, "field 'mStrategyDetailPlaceHolder'");
    target.mStrategyDetailTvDes = Utils.findRequiredViewAsType(source, R.id.strategyDetailTvDes, "field 'mStrategyDetailTvDes'", TextView.class);
    target.mStrategyDetailTvName = Utils.findRequiredViewAsType(source, R.id.strategyDetailTvName, "field 'mStrategyDetailTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind call hits the null check
    // and throws instead of running twice.
    StrategyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStrategyDetailIvImage = null;
    target.mStrategyDetailRv = null;
    target.mStrategyDetailScrollView = null;
    target.mStrategyDetailNavBar = null;
    target.mStrategyDetailPlaceHolder = null;
    target.mStrategyDetailTvDes = null;
    target.mStrategyDetailTvName = null;
  }
}
