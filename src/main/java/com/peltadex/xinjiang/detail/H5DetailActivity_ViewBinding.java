/*
 * Connects the three views that H5DetailActivity marks with @BindView to its fields, looking each
 * up by id in the given root view and checking its type, and unbind later clears them.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.MyWebView;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.ShareNavBar;

public class H5DetailActivity_ViewBinding implements Unbinder {
  private H5DetailActivity target;

  @UiThread
  public H5DetailActivity_ViewBinding(H5DetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5DetailActivity_ViewBinding(H5DetailActivity target, View source) {
    this.target = target;

    target.mH5detailNavBar = Utils.findRequiredViewAsType(source, R.id.h5detailNavBar, "field 'mH5detailNavBar'", ShareNavBar.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
    target.mH5detailWebView = Utils.findRequiredViewAsType(source, R.id.h5detailWebView, "field 'mH5detailWebView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5DetailActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mH5detailNavBar = null;
    target.mPlayerView = null;
    target.mH5detailWebView = null;
  }
}
