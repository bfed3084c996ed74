/*
 * Holds the views of one comment row in the scenic-spot detail list, so an adapter can fill them
 * without searching the layout on every bind. The constructor looks up each child view once. The
 * getters then hand back those same views. The holder keeps no comment data of its own, so a
 * recycled row shows its old content until the adapter sets it again.
 */
package com.peltadex.xinjiang.detail.viewholder;

import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

/**
 * @packAge com.peltadex.xinjiang.detail.viewholder
 * @describe 详情 景点详情--条目--评论条目item(父布局)
 */
public class CommentListHolder extends RecyclerView.ViewHolder {

    private ImageView itemCommentListAvatar;    // 用户头像

    private TextView itemCommentListNick;       // 用户名

    private RatingBar itemCommentListRatingBar; // 评分

    private TextView itemCommentListTime;       // 时间

    private TextView itemCommentTag;            // 标签

    private RecyclerView itemCommentListImageRv;// 评论图片列表（子布局）

    private TextView itemCommentListContent;    // 内容

    private View itemCommentListDivider;        // 分割线

    /**
     * Constraint guideline from the row. Unlike the other fields it shows no content and is only
     * handed out through getGuideline.
     */
    private Guideline guideline;

    public CommentListHolder(LayoutInflater li, ViewGroup parent) {
        // Inflates with attachToRoot false. The parent only supplies layout parameters, because
        // the RecyclerView adds the row itself and refuses a view that already has a parent.
        this(li.inflate(R.layout.item_comment_list, parent, false));
    }

    public CommentListHolder(View itemView) {
        super(itemView);
        // Each lookup runs once per holder. If the layout has no view with an id, that field stays
        // null and its getter returns null.
        guideline = itemView.findViewById(R.id.guideline);
        itemCommentListAvatar = itemView.findViewById(R.id.itemCommentListAvatar);
        itemCommentListTime = itemView.findViewById(R.id.itemCommentListTime);
        itemCommentTag = itemView.findViewById(R.id.itemCommentTag);
        itemCommentListNick = itemView.findViewById(R.id.itemCommentListNick);
        itemCommentListRatingBar = itemView.findViewById(R.id.itemCommentListRatingBar);
        itemCommentListContent = itemView.findViewById(R.id.itemCommentListContent);
        itemCommentListImageRv = itemView.findViewById(R.id.itemCommentListImageRv);
        itemCommentListDivider = itemView.findViewById(R.id.itemCommentListDivider);
    }

    public View getItemCommentListDivider() {
        return itemCommentListDivider;
    }

    public TextView getItemCommentListContent() {
        return itemCommentListContent;
    }

    public ImageView getItemCommentListAvatar() {
        return itemCommentListAvatar;
    }

    public Guideline getGuideline() {
        return guideline;
    }

    public TextView getItemCommentTag() {
        return itemCommentTag;
    }

    /**
     * The nested picture list is the same instance on every bind, so an adapter set on it stays on
     * the recycled row until a caller replaces it.
     */
    public RecyclerView getItemCommentListImageRv() {
        return itemCommentListImageRv;
    }

    public TextView getItemCommentListTime() {
        return itemCommentListTime;
    }

    public TextView getItemCommentListNick() {
        return itemCommentListNick;
    }

    public RatingBar getItemCommentListRatingBar() {
        return itemCommentListRatingBar;
    }

}
