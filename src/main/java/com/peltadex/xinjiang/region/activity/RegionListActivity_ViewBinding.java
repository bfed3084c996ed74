/*
 * Connects RegionListActivity's navigation bar and recycler view to its @BindView fields and
 * clears them again. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails at bind time if an id is missing or the view has the wrong type.
 */
package com.peltadex.xinjiang.region.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class RegionListActivity_ViewBinding implements Unbinder {
    private RegionListActivity target;

    @UiThread
    public RegionListActivity_ViewBinding(RegionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegionListActivity_ViewBinding(RegionListActivity target, View source) {
        this.target = target;

        target.mRegionListNavBar = Utils.findRequiredViewAsType(source, R.id.regionListNavBar, "field 'mRegionListNavBar'", RDNaviBar.class);
        target.mRegionListRv = Utils.findRequiredViewAsType(source, R.id.regionListRv, "field 'mRegionListRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegionListActivity target = this.target;
        // A second unbind throws. The target reference is nulled before the fields are cleared, so
        // only the first call does any work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRegionListNavBar = null;
        target.mRegionListRv = null;
    }
}
