/*
 * Binds the four views SpotListActivity declares with @BindView. The constructor looks each one up
 * by id under a root view and assigns it straight into the activity's non-private fields. unbind
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * root.
 */
package com.peltadex.xinjiang.spotList.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.NoScrollViewPager;
import com.peltadex.xinjiang.widgets.PlayerView;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class SpotListActivity_ViewBinding implements Unbinder {

  private SpotListActivity target;

  @UiThread
  public SpotListActivity_ViewBinding(SpotListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotListActivity_ViewBinding(SpotListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mSpotListNavBar = Utils.findRequiredViewAsType(source, R.id.spotListNavBar,
        "field 'mSpotListNavBar'", RDNaviBar.class);
    target.mSpotListTl = Utils.findRequiredViewAsType(source, R.id.spotListTl, "field 'mSpotListTl'",
        TabLayout.class
    );
    target.mSpotListVp = Utils.findRequiredViewAsType(source, R.id.spotListVp, "field 'mSpotListVp'",
        NoScrollViewPager.class
    );
    target.mPlayerView = Utils
        .findRequiredViewAsType(source, R.id.spotListPlayerView, "field 'mPlayerView'",
            PlayerView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of running twice.
    SpotListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSpotListNavBar = null;
    target.mSpotListTl = null;
    target.mSpotListVp = null;
    target.mPlayerView = null;
  }
}
