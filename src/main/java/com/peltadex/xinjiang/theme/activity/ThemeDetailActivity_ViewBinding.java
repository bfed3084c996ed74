/*
 * Assigns ThemeDetailActivity's seven annotated view fields from views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one searches any root it is given. unbind may run only once: it nulls target, so a
 * second call throws IllegalStateException.
 */
package com.peltadex.xinjiang.theme.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.FoldTextviewIvBottom;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ThemeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; set to null by unbind so a repeated unbind can be detected.
   */
  private ThemeDetailActivity target;

  @UiThread
  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeDetailActivity_ViewBinding(ThemeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is not found
    // under source or the view is not of the given class.
    target.mThemeNavBar = Utils.findRequiredViewAsType(source, R.id.themeNavBar, "field 'mThemeNavBar'", RDNaviBar.class);
    target.mThemeIvTop = Utils.findRequiredViewAsType(source, R.id.themeIvTop, "field 'mThemeIvTop'", ImageView.class);
    target.mThemeTvSubtitle = Utils.findRequiredViewAsType(source, R.id.themeTvSubtitle, "field 'mThemeTvSubtitle'", TextView.class);
    target.mThemeTvTitle = Utils.findRequiredViewAsType(source, R.id.themeTvTitle, "field 'mThemeTvTitle'", TextView.class);
    target.mThemeTvDes = Utils.findRequiredViewAsType(source, R.id.themeTvDes, "field 'mThemeTvDes'", FoldTextviewIvBottom.class);
    target.mThemeRv = Utils.findRequiredViewAsType(source, R.id.themeRv, "field 'mThemeRv'", RecyclerView.class);
    target.mThemeScrollView = Utils.findRequiredViewAsType(source, R.id.themeScrollView, "field 'mThemeScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above trips on any later call.
    this.target = null;

    target.mThemeNavBar = null;
    target.mThemeIvTop = null;
    target.mThemeTvSubtitle = null;
    target.mThemeTvTitle = null;
    target.mThemeTvDes = null;
    target.mThemeRv = null;
    target.mThemeScrollView = null;
  }
}
