/*
 * Fills and clears the activity's two view fields. Each field is looked up by id in a root view,
 * which is the window's decor view unless one is given, and the lookup requires the view to exist
 * with the expected type. unbind nulls both fields and works only once.
 */
package com.peltadex.xinjiang.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class ScenicSpotMapDetailActivity_ViewBinding implements Unbinder {
    private ScenicSpotMapDetailActivity target;

    @UiThread
    public ScenicSpotMapDetailActivity_ViewBinding(ScenicSpotMapDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScenicSpotMapDetailActivity_ViewBinding(ScenicSpotMapDetailActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.mSpotMapDetailNavBar = Utils.findRequiredViewAsType(source, R.id.spotMapDetailNavBar, "field 'mSpotMapDetailNavBar'", RDNaviBar.class);
        target.mSpotMapDetailMapView = Utils.findRequiredViewAsType(source, R.id.spotMapDetailMapView, "field 'mSpotMapDetailMapView'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScenicSpotMapDetailActivity target = this.target;
        // Clearing target before the fields makes a second unbind call fail here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSpotMapDetailNavBar = null;
        target.mSpotMapDetailMapView = null;
    }
}
