/*
 * Binds six views of a ModifyFavPointActivity to its fields by id and nulls the same six on
 * unbind. When no root is given, the window's decor view is searched, so the content layout must
 * already be set. A missing id or a view of another class fails at construction, with the error
 * naming the field given in the third argument.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ModifyFavPointActivity_ViewBinding implements Unbinder {
  private ModifyFavPointActivity target;

  @UiThread
  public ModifyFavPointActivity_ViewBinding(ModifyFavPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyFavPointActivity_ViewBinding(ModifyFavPointActivity target, View source) {
    this.target = target;

    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mTvCaluate = Utils.findRequiredViewAsType(source, R.id.tvCaluate, "field 'mTvCaluate'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'mTvAdd'", TextView.class);
    target.mLlDayCount = Utils.findRequiredViewAsType(source, R.id.llDayCount, "field 'mLlDayCount'", RelativeLayout.class);
    target.mEpFavList = Utils.findRequiredViewAsType(source, R.id.epFavList, "field 'mEpFavList'", RecyclerView.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tvNextStep, "field 'mTvNextStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyFavPointActivity target = this.target;
    // Because target is read into a local and cleared before the fields are nulled, a repeated
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of these views through its fields.
    target.mRdNaviBar = null;
    target.mTvCaluate = null;
    target.mTvAdd = null;
    target.mLlDayCount = null;
    target.mEpFavList = null;
    target.mTvNextStep = null;
  }
}
