/*
 * Binds an UploadImageActivity's navigation bar field and comment RecyclerView field to views
 * found by id, and clears both again on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches whatever root the caller passes. A lookup fails if
 * the id is missing or the view has the wrong type. A second unbind on the same binding throws
 * IllegalStateException.
 */
package com.peltadex.xinjiang.gallery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class UploadImageActivity_ViewBinding implements Unbinder {
    private UploadImageActivity target;

    @UiThread
    public UploadImageActivity_ViewBinding(UploadImageActivity target) {
        // The decor view is the root of the whole window, so an id anywhere in the activity's
        // content is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadImageActivity_ViewBinding(UploadImageActivity target, View source) {
        this.target = target;

        target.mUploadImageNavBar = Utils.findRequiredViewAsType(source, R.id.UploadImageNavBar, "field 'mUploadImageNavBar'", RDNaviBar.class);
        target.mUploadImageCommentRv = Utils.findRequiredViewAsType(source, R.id.UploadImageCommentRv, "field 'mUploadImageCommentRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUploadImageNavBar = null;
        target.mUploadImageCommentRv = null;
    }
}
