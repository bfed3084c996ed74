/*
 * Butter Knife binding for SearchActivity: it finds the nav bar, search field and list view under
 * a root view and assigns them to the activity's fields, and unbind sets those fields to null.
 */
package com.peltadex.xinjiang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mSearchNavBar = Utils.findRequiredViewAsType(source, R.id.searchNavBar, "field 'mSearchNavBar'", RDNaviBar.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", EditText.class);
    target.mSearchElv = Utils.findRequiredViewAsType(source, R.id.searchElv, "field 'mSearchElv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchNavBar = null;
    target.mSearchEt = null;
    target.mSearchElv = null;
  }
}
