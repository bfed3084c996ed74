/*
 * Butter Knife binder that fills AddFavPointActivity's four view fields from the layout and clears
 * them on unbind.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class AddFavPointActivity_ViewBinding implements Unbinder {

    private AddFavPointActivity target;

    @UiThread
    public AddFavPointActivity_ViewBinding(AddFavPointActivity target) {
        // Binds against the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFavPointActivity_ViewBinding(AddFavPointActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails on a missing or mistyped view, and its message names the
        // field.
        target.mTlFavPoi = Utils.findRequiredViewAsType(source, R.id.tlFavPoi, "field 'mTlFavPoi'", TabLayout.class);
        target.mVpFavPoint = Utils.findRequiredViewAsType(source, R.id.vpFavPoint, "field 'mVpFavPoint'", ViewPager.class);
        target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'mTvSave'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddFavPointActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTlFavPoi = null;
        target.mVpFavPoint = null;
        target.mRdNaviBar = null;
        target.mTvSave = null;
    }
}
