/*
 * Shows the images attached to one comment as thumbnails. Tapping any thumbnail opens
 * CommonGalleryActivity with every image URL of the comment, starting at the tapped index, and
 * plays a scale-in animation.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.detail.viewholder.CommentListImageHolder;
import com.peltadex.xinjiang.gallery.activity.CommonGalleryActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentImageListAdapter extends RecyclerView.Adapter<CommentListImageHolder> {


    Activity mContext;
    /**
     * The constructor takes a raw List, so the elements must really be ImgListBean or binding
     * fails with a ClassCastException.
     */
    List<CommentListModel.ListBean.ImgListBean> mlist;
    private int mOuterDivide;
    private int mInnerDivide;

    public CommentImageListAdapter(List list, Activity context) {
        mContext = context;
        mlist = list;
        mOuterDivide = CommonUtils.dip2px(mContext, 0);
        mInnerDivide = CommonUtils.dip2px(mContext, 5);


    }

    @Override
    public CommentListImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_comment_list_image, null);
        return new CommentListImageHolder(v);
    }

    @Override
    public void onBindViewHolder(final CommentListImageHolder holder, final int position) {
        // The thumbnail loads the URL with "-planspot.ios" appended, while the gallery receives
        // the plain URLs collected below.
        ImageUtils.loadImage(holder.getItemCommentListIv(), mlist.get(position).getImgUrl() + "-planspot.ios");

        holder.getItemCommentListIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL list is rebuilt from mlist on every tap. The gallery index is the
                // position captured when this holder was bound.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mlist.size(); i++) {
                    list.add(mlist.get(i).getImgUrl());
                }
                Intent intent = CommonGalleryActivity.getIntent(mContext, list, position, CommonGalleryActivity.TYPE_CLICK_CLOSE);
                mContext.startActivity(intent);
                // The entering screen uses scale_mid_in; 0 means the current screen gets no exit
                // animation.
                mContext.overridePendingTransition(R.anim.scale_mid_in, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
