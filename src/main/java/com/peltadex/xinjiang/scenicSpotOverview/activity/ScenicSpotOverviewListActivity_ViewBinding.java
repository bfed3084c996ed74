/*
 * Connects ScenicSpotOverviewListActivity's navigation bar and recycler view to its @BindView
 * fields and clears them again. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails at bind time if either id is missing from the layout or the
 * view's type differs from the field. unbind may run only once.
 */
package com.peltadex.xinjiang.scenicSpotOverview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ScenicSpotOverviewListActivity_ViewBinding implements Unbinder {
    private ScenicSpotOverviewListActivity target;

    @UiThread
    public ScenicSpotOverviewListActivity_ViewBinding(ScenicSpotOverviewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScenicSpotOverviewListActivity_ViewBinding(ScenicSpotOverviewListActivity target, View source) {
        this.target = target;

        target.mScenicSpotOverviewNavBar = Utils.findRequiredViewAsType(source, R.id.scenicSpotOverviewNavBar, "field 'mScenicSpotOverviewNavBar'", RDNaviBar.class);
        target.mScenicSpotOverviewRv = Utils.findRequiredViewAsType(source, R.id.scenicSpotOverviewRv, "field 'mScenicSpotOverviewRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicSpotOverviewListActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls the target reference before
        // clearing the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // released.
        target.mScenicSpotOverviewNavBar = null;
        target.mScenicSpotOverviewRv = null;
    }
}
