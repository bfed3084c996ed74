/*
 * Shows each picked LocalMedia as a cropped thumbnail, then one extra cell after the last photo
 * that passes taps to the OnAddClickListener. The list is stored as given, not copied, so changes
 * the caller makes to it show up after the adapter is notified. Holders are recycled between
 * photos and the add cell, so each branch of onBindViewHolder resets the background, scale type,
 * image and click listener.
 */
package com.peltadex.xinjiang.gallery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.viewholder.CommentListImageHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * Photos picked for an upload (photo upload, writing a comment), then one "+" cell that asks for
 * more.
 */
public class SelectImageAdapter extends RecyclerView.Adapter<CommentListImageHolder> {
    private Context mContext;
    /**
     * Position i below size() is photo i; the single position equal to size() is the add cell.
     */
    private List<LocalMedia> mList;
    private OnAddClickListener mListener;

    public SelectImageAdapter(Context context, List<LocalMedia> list, OnAddClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public CommentListImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentListImageHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(CommentListImageHolder holder, int position) {
        ImageView iv = holder.getItemCommentListIv();
        // With an empty list getItemCount is 1, so position 0 falls to the else branch and only
        // the add cell shows.
        if (position < mList.size()) {
            iv.setBackgroundColor(mContext.getResources().getColor(R.color.transparency));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.loadImage(iv, mList.get(position).getPath());
            // A recycled holder may still hold the add cell's listener; clearing it stops a tap on
            // a photo from opening the picker.
            iv.setOnClickListener(null);
        } else {
            iv.setBackgroundColor(mContext.getResources().getColor(R.color.colorD2));
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(R.drawable.ic_add_white);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onAddClicked();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the photos for the add cell: 3 photos give 4 items, with positions 0 to 2
        // as photos and position 3 as the add cell.
        return mList.size() + 1;
    }

    public interface OnAddClickListener {
        void onAddClicked();
    }
}
