/*
 * Wires a MineFragment's view fields to views in an inflated layout, and later clears them. The
 * constructor looks up each view by resource id under the given root and casts it to that field's
 * type. unbind nulls the same fields so the fragment no longer holds the views. The constructor
 * runs first, and unbind may run only once per binding.
 */
package com.peltadex.xinjiang.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltadex.xinjiang.R;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private MineFragment target;
    @UiThread
    public MineFragment_ViewBinding(MineFragment target,View source){
        this.target = target;

        // findRequiredViewAsType fails if the id is absent under source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'mTvNickName'", TextView.class);
        target.mTvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'mTvSignature'", TextView.class);
        target.mRlMine = Utils.findRequiredViewAsType(source, R.id.rlMine, "field 'mRlMine'", RelativeLayout.class);
        target.mRlSetting = Utils.findRequiredViewAsType(source, R.id.rlSetting, "field 'mRlSetting'", RelativeLayout.class);
        target.mRlVisiter = Utils.findRequiredViewAsType(source, R.id.rlVisiter, "field 'mRlVisiter'", RelativeLayout.class);
        target.mRlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'mRlMessage'", RelativeLayout.class);
        target.mLlUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'mLlUserInfo'", LinearLayout.class);
        target.mIvMsgCount = Utils.findRequiredViewAsType(source, R.id.ivMsgCount, "field 'mIvMsgCount'", ImageView.class);
        target.mRlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'mRlComment'", RelativeLayout.class);
        target.mRlComplain = Utils.findRequiredViewAsType(source, R.id.rlComplain, "field 'mRlComplain'", RelativeLayout.class);
        target.mRlFav = Utils.findRequiredViewAsType(source, R.id.rlFav, "field 'mRlFav'", RelativeLayout.class);
        target.mRlFeedback = Utils.findRequiredViewAsType(source, R.id.rlFeedback, "field 'mRlFeedback'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        MineFragment target = this.target;
        // A second unbind call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding drops its reference to the fragment.
        this.target = null;

        // Each field assigned in the constructor is reset here, so a new binding needs a line in
        // both places.
        target.mIvAvatar=null;
        target.mTvNickName=null;
        target.mTvSignature=null;
        target.mRlMine=null;
        target.mRlSetting=null;
        target.mRlVisiter=null;
        target.mRlMessage=null;
        target.mLlUserInfo=null;
        target.mIvMsgCount=null;
        target. mRlComment=null;
        target.mRlComplain=null;
        target. mRlFav=null;
        target.mRlFeedback=null;
    }
}
