/*
 * Binds the five TextViews of a ShareDialog layout into the dialog's fields with Butter Knife, and
 * clears them again. The constructor looks up each id under the source view. unbind() nulls those
 * fields and drops the target. Binding has to happen before unbind(), and a second unbind()
 * throws.
 */
package com.peltadex.xinjiang.share.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.mTvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'mTvQQ'", TextView.class);
    target.mTvSina = Utils.findRequiredViewAsType(source, R.id.tvSina, "field 'mTvSina'", TextView.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tvWeChat, "field 'mTvWeChat'", TextView.class);
    target.mTvWeChatCircle = Utils.findRequiredViewAsType(source, R.id.tvWeChatCircle, "field 'mTvWeChatCircle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call fails at the check
    // above.
    this.target = null;

    target.mTvQQ = null;
    target.mTvSina = null;
    target.mTvWeChat = null;
    target.mTvWeChatCircle = null;
    target.mTvTitle = null;
  }
}
