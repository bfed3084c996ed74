/*
 * Connects DestinationFragment's two view fields to views found under a given root, and clears
 * them again. The constructor looks up the nav bar and list by id and expected type, failing if
 * either is absent.
 */
package com.peltadex.xinjiang.destination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class DestinationFragment_ViewBinding implements Unbinder {
  private DestinationFragment target;

  @UiThread
  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    target.mDestinationNavBar = Utils.findRequiredViewAsType(source, R.id.destinationNavBar, "field 'mDestinationNavBar'", RDNaviBar.class);
    target.mDestinationRv = Utils.findRequiredViewAsType(source, R.id.destinationRv, "field 'mDestinationRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestinationFragment target = this.target;
    // Reaching here with a null target means unbind already ran, so a second call throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDestinationNavBar = null;
    target.mDestinationRv = null;
  }
}
