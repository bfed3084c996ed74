/*
 * Binds TourActivity's ViewPager and RadioGroup into its fields and nulls them on unbind(). Only
 * one unbind is allowed per binding, because a second call throws.
 */
package com.peltadex.xinjiang.tour.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class TourActivity_ViewBinding implements Unbinder {
  private TourActivity target;

  @UiThread
  public TourActivity_ViewBinding(TourActivity target) {
    // With no view passed in, the window's decor view is searched. The activity's content must
    // therefore be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourActivity_ViewBinding(TourActivity target, View source) {
    this.target = target;

    target.mVpTour = Utils.findRequiredViewAsType(source, R.id.vpTour, "field 'mVpTour'", ViewPager.class);
    target.mRbGroup = Utils.findRequiredViewAsType(source, R.id.rbGroup, "field 'mRbGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpTour = null;
    target.mRbGroup = null;
  }
}
