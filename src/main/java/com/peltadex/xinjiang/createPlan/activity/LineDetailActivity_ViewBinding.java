/*
 * Looks up LineDetailActivity's four views by layout id, assigns them to its fields, and sets them
 * back to null on unbind.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.MyExpandableListView;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.ShareNavBar;

public class LineDetailActivity_ViewBinding implements Unbinder {
  private LineDetailActivity target;

  @UiThread
  public LineDetailActivity_ViewBinding(LineDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineDetailActivity_ViewBinding(LineDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, naming the field
    // in the error.
    target.mRvRouteList = Utils.findRequiredViewAsType(source, R.id.rvRouteList, "field 'mRvRouteList'", MyExpandableListView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'mTvAdd'", TextView.class);
    target.mShareNavBar = Utils.findRequiredViewAsType(source, R.id.shareNavBar, "field 'mShareNavBar'", ShareNavBar.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineDetailActivity target = this.target;
    // The target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRouteList = null;
    target.mTvAdd = null;
    target.mShareNavBar = null;
    target.mPlayerView = null;
  }
}
