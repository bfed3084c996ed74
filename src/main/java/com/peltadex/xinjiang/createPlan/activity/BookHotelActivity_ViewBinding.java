/*
 * Connects BookHotelActivity's title bar and grid fields to their layout views by id, and clears
 * both on unbind, which works only once.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class BookHotelActivity_ViewBinding implements Unbinder {
  private BookHotelActivity target;

  @UiThread
  public BookHotelActivity_ViewBinding(BookHotelActivity target) {
    // Looks up views under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookHotelActivity_ViewBinding(BookHotelActivity target, View source) {
    this.target = target;

    target.mBookHotelNavBar = Utils.findRequiredViewAsType(source, R.id.bookHotelNavBar, "field 'mBookHotelNavBar'", RDNaviBar.class);
    // The quoted field name identifies the field in the error if the view is not found.
    target.mBookHotelRv = Utils.findRequiredViewAsType(source, R.id.bookHotelRv, "field 'mBookHotelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookHotelActivity target = this.target;
    // Throws on a repeated call, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBookHotelNavBar = null;
    target.mBookHotelRv = null;
  }
}
