/*
 * Looks up the six views GenerateAnimeActivity uses by their layout ids, assigns them to its
 * fields, and sets them back to null on unbind.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.TypeTimerTextView;

public class GenerateAnimeActivity_ViewBinding implements Unbinder {
  private GenerateAnimeActivity target;

  @UiThread
  public GenerateAnimeActivity_ViewBinding(GenerateAnimeActivity target) {
    // Uses the window's decor view as the root to search, which covers the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateAnimeActivity_ViewBinding(GenerateAnimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another view type; the field
    // description is used in that error message.
    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.ivGif, "field 'mIvGif'", ImageView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'mTvFirst'", TypeTimerTextView.class);
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.llAll, "field 'mLlAll'", LinearLayout.class);
    target.mIvProgress = Utils.findRequiredViewAsType(source, R.id.ivProgress, "field 'mIvProgress'", ImageView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tvSecond, "field 'mTvSecond'", TypeTimerTextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateAnimeActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view hierarchy.
    target.mIvGif = null;
    target.mTvFirst = null;
    target.mLlAll = null;
    target.mIvProgress = null;
    target.mTvSecond = null;
    target.mIvClose = null;
  }
}
