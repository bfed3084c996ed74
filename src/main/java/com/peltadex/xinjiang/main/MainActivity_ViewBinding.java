/*
 * Binds MainActivity's tab bar, plan-creation area, fragment container and player view from the
 * layout into the activity's fields, and clears them again in unbind. The one-argument constructor
 * searches the window's decor view, which holds the whole content layout. Unbind works once, and
 * after it the activity no longer references these views.
 */
package com.peltadex.xinjiang.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.PlayerView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mClCreatePlan = Utils.findRequiredViewAsType(source, R.id.clCreatePlan, "field 'mClCreatePlan'", ConstraintLayout.class);
    target.mFragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'mFragmentContent'", ConstraintLayout.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'mPlayerView'", PlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mClCreatePlan = null;
    target.mFragmentContent = null;
    target.mPlayerView = null;
  }
}
