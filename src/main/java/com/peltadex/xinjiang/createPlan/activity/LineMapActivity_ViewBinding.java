/*
 * Looks up sixteen views of a LineMapActivity by id within a root view and stores each in the
 * matching field of the activity, then sets all those fields back to null on unbind. The
 * one-argument constructor passes the window's decor view as the root, so the activity's content
 * must already be set when it runs. Each lookup is required: a missing id or a view of another
 * class raises an error naming the field given in the string. unbind may be called only once per
 * instance.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class LineMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private LineMapActivity target;

  @UiThread
  public LineMapActivity_ViewBinding(LineMapActivity target) {
    // The decor view contains the whole window, so ids from the activity's content layout are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineMapActivity_ViewBinding(LineMapActivity target, View source) {
    this.target = target;

    // The third argument only labels the field in the error message; the assignment on the left
    // decides which field is set.
    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mMvLine = Utils.findRequiredViewAsType(source, R.id.mvLine, "field 'mMvLine'", MapView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'mTvSubTitle'", TextView.class);
    target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'mTvGuide'", TextView.class);
    target.mTvArriveTime = Utils.findRequiredViewAsType(source, R.id.tvArriveTime, "field 'mTvArriveTime'", TextView.class);
    target.mTvTourTime = Utils.findRequiredViewAsType(source, R.id.tvTourTime, "field 'mTvTourTime'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mRvLine = Utils.findRequiredViewAsType(source, R.id.rvLine, "field 'mRvLine'", RecyclerView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'mLlBottom'", RelativeLayout.class);
    target.mElTop = Utils.findRequiredViewAsType(source, R.id.elTop, "field 'mElTop'", ExpandableLayout.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'mTvDay'", TextView.class);
    target.mRlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'mRlInfo'", RelativeLayout.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rvPic, "field 'mRvPic'", RecyclerView.class);
    target.mRvDistance = Utils.findRequiredViewAsType(source, R.id.rvDistance, "field 'mRvDistance'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineMapActivity target = this.target;
    // Because target is cleared before the fields are nulled, a repeated call fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer keeps these views, the map view included, reachable
    // through its fields.
    target.mRdNaviBar = null;
    target.mMvLine = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvSubTitle = null;
    target.mTvGuide = null;
    target.mTvArriveTime = null;
    target.mTvTourTime = null;
    target.mIvArrow = null;
    target.mRvLine = null;
    target.mLlBottom = null;
    target.mElTop = null;
    target.mTvDay = null;
    target.mRlInfo = null;
    target.mRvPic = null;
    target.mRvDistance = null;
  }
}
