/*
 * Binds four HomeFragment fields (the list RecyclerView, the banner, the banner's header wrapper
 * and the button pager) to views found by id under the root view passed in, and sets them to null
 * on unbind. Only the two-argument constructor exists, so the caller must supply the fragment's
 * inflated view. A missing id or a wrong view type makes the lookup fail. A second unbind throws
 * IllegalStateException.
 */
package com.peltadex.xinjiang.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.HomeButtonVp;
import com.peltadex.xinjiang.widgets.MyRecyclerView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.mHomeListRv = Utils.findRequiredViewAsType(source, R.id.homeListRv, "field 'mHomeListRv'", MyRecyclerView.class);
        target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.homeBanner, "field 'mHomeBanner'", Banner.class);
        target.mHomeBannerHeader = Utils.findRequiredViewAsType(source, R.id.homeBannerHeader, "field 'mHomeBannerHeader'", RecyclerViewHeader.class);
        target.mHomeButtonVp = Utils.findRequiredViewAsType(source, R.id.homeButtonVp, "field 'mHomeButtonVp'", HomeButtonVp.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeListRv = null;
        target.mHomeBanner = null;
        target.mHomeBannerHeader = null;
        target.mHomeButtonVp = null;
    }
}
