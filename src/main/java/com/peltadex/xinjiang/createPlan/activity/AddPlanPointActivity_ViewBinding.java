/*
 * Butter Knife binder that fills AddPlanPointActivity's four view fields from the layout and sets
 * them back to null on unbind.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class AddPlanPointActivity_ViewBinding implements Unbinder {

    private AddPlanPointActivity target;

    @UiThread
    public AddPlanPointActivity_ViewBinding(AddPlanPointActivity target) {
        // The decor view is used as the search root, so setContentView must run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPlanPointActivity_ViewBinding(AddPlanPointActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has a different class; the message
        // names the field.
        target.mRdNaviBar = Utils.findRequiredViewAsType(source, R.id.rdNaviBar, "field 'mRdNaviBar'", RDNaviBar.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'mTvNext'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
        target.mRlNext = Utils.findRequiredViewAsType(source, R.id.rlNext, "field 'mRlNext'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddPlanPointActivity target = this.target;
        // A second unbind throws, since target was cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRdNaviBar = null;
        target.mTvNext = null;
        target.mTvCount = null;
        target.mRlNext = null;
    }
}
