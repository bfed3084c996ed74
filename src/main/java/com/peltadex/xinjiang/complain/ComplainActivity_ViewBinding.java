/*
 * Connects ComplainActivity's annotated fields to the views of its content layout and sends both
 * card clicks to its OnClick method. ButterKnife.bind(activity) builds this object with the
 * window's decor view as the search root, so the layout must already be set. unbind undoes every
 * assignment and listener, and it may run only once.
 */
package com.peltadex.xinjiang.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * The card views are kept here so unbind can detach their listeners after the target's fields
   * have been cleared.
   */
  private View mCardPhoneView;
  private View mCardWebView;

  @UiThread
  public ComplainActivity_ViewBinding(ComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message; a missing view or one of the
    // wrong type throws IllegalStateException and stops the binding.
    target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardPhone, "field 'mCardPhone' and method 'OnClick'");
    target.mCardPhone = Utils.castView(view, R.id.cardPhone, "field 'mCardPhone'", CardView.class);
    mCardPhoneView = view;
    // The debouncing listener drops a repeat tap that comes in before the earlier one has been
    // handled, so a quick double tap starts the intent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvWeb = Utils.findRequiredViewAsType(source, R.id.tvWeb, "field 'mTvWeb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cardWeb, "field 'mCardWeb' and method 'OnClick'");
    target.mCardWeb = Utils.castView(view, R.id.cardWeb, "field 'mCardWeb'", CardView.class);
    mCardWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRdNaviBar = null;
    target.mTvPhone = null;
    target.mCardPhone = null;
    target.mTvWeb = null;
    target.mCardWeb = null;

    // Clearing the listeners releases the anonymous classes, which still hold the activity as
    // target.
    mCardPhoneView.setOnClickListener(null);
    mCardPhoneView = null;
    mCardWebView.setOnClickListener(null);
    mCardWebView = null;
  }
}
