/*
 * Holds the single image view of one picture in a comment's nested image list. The view is found
 * once when the holder is built and returned unchanged by its getter.
 */
package com.peltadex.xinjiang.detail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltadex.xinjiang.R;

/**
 * @packAge com.peltadex.xinjiang.detail.viewholder
 * @describe 详情 景点详情--条目--评论条目item--图片列表条目(子布局)
 */
public class CommentListImageHolder extends RecyclerView.ViewHolder {

    private ImageView itemCommentListIv;

    public CommentListImageHolder(LayoutInflater li, ViewGroup parent) {
        // The parent gives layout parameters only; the list attaches the view itself.
        this(li.inflate(R.layout.item_comment_list_image, parent, false));
    }

    public CommentListImageHolder(View itemView) {
        super(itemView);
        itemCommentListIv = itemView.findViewById(R.id.itemCommentListIv);
    }

    public ImageView getItemCommentListIv() {
        return itemCommentListIv;
    }

}
