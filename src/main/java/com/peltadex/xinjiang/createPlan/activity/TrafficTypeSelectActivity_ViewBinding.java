/*
 * Connects TrafficTypeSelectActivity's eleven @BindView fields to views in its inflated layout:
 * the nav bar, the header title and subtitle, and a background, icon, title and subtitle for each
 * of the two travel options. Each id is looked up under a root view, and the result is
 * type-checked and stored in the matching field. unbind then nulls the same fields and drops its
 * reference to the activity. A second unbind is rejected with an exception. The field-name strings
 * passed with each lookup are used in the library's error message when a required view cannot be
 * found in the layout.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class TrafficTypeSelectActivity_ViewBinding implements Unbinder {
  private TrafficTypeSelectActivity target;

  @UiThread
  public TrafficTypeSelectActivity_ViewBinding(TrafficTypeSelectActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficTypeSelectActivity_ViewBinding(TrafficTypeSelectActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the field type before assigning it.
    target.mTrafficTypeNavBar = Utils.findRequiredViewAsType(source, R.id.trafficTypeNavBar, "field 'mTrafficTypeNavBar'", RDNaviBar.class);
    target.mTrafficTypeTvTitle = Utils.findRequiredViewAsType(source, R.id.trafficTypeTvTitle, "field 'mTrafficTypeTvTitle'", TextView.class);
    target.mTrafficTypeTvSubtitle = Utils.findRequiredViewAsType(source, R.id.trafficTypeTvSubtitle, "field 'mTrafficTypeTvSubtitle'", TextView.class);
    target.mPublicTrafficIvBg = Utils.findRequiredViewAsType(source, R.id.publicTrafficIvBg, "field 'mPublicTrafficIvBg'", ImageView.class);
    target.mPublicTrafficIvIcon = Utils.findRequiredViewAsType(source, R.id.publicTrafficIvIcon, "field 'mPublicTrafficIvIcon'", ImageView.class);
    target.mPublicTrafficTvTitle = Utils.findRequiredViewAsType(source, R.id.publicTrafficTvTitle, "field 'mPublicTrafficTvTitle'", TextView.class);
    target.mPublicTrafficTvSubtitle = Utils.findRequiredViewAsType(source, R.id.publicTrafficTvSubtitle, "field 'mPublicTrafficTvSubtitle'", TextView.class);
    target.mSelfDrivingIvBg = Utils.findRequiredViewAsType(source, R.id.selfDrivingIvBg, "field 'mSelfDrivingIvBg'", ImageView.class);
    target.mSelfDrivingIvIcon = Utils.findRequiredViewAsType(source, R.id.selfDrivingIvIcon, "field 'mSelfDrivingIvIcon'", ImageView.class);
    target.mSelfDrivingTvTitle = Utils.findRequiredViewAsType(source, R.id.selfDrivingTvTitle, "field 'mSelfDrivingTvTitle'", TextView.class);
    target.mSelfDrivingTvSubtitle = Utils.findRequiredViewAsType(source, R.id.selfDrivingTvSubtitle, "field 'mSelfDrivingTvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficTypeSelectActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled, so a repeat
    // call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrafficTypeNavBar = null;
    target.mTrafficTypeTvTitle = null;
    target.mTrafficTypeTvSubtitle = null;
    target.mPublicTrafficIvBg = null;
    target.mPublicTrafficIvIcon = null;
    target.mPublicTrafficTvTitle = null;
    target.mPublicTrafficTvSubtitle = null;
    target.mSelfDrivingIvBg = null;
    target.mSelfDrivingIvIcon = null;
    target.mSelfDrivingTvTitle = null;
    target.mSelfDrivingTvSubtitle = null;
  }
}
