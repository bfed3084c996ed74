/*
 * Feeds theme detail entries into a list where each row shows a rounded cover image, a title and a
 * description. Tapping the image opens the scenic spot detail screen for that entry's item id.
 * setList replaces the list reference and leaves notifying to the caller. Padding per row gives a
 * 30dp gap at the list's outer edges and 20dp between rows.
 */
package com.peltadex.xinjiang.theme.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.theme.model.ThemeDetailModel;
import com.peltadex.xinjiang.theme.viewholder.ThemeDetailListRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class ThemeDetailRvAdapter extends RecyclerView.Adapter<ThemeDetailListRvHolder> {

    /**
     * May become null through setList; getItemCount treats null as empty.
     */
    private List<ThemeDetailModel.FaceListBean.DetailListBean> mList;
    private Context mContext;
    private int mOuterDivide;
    private int mInnerDivide;

    public void setList(List<ThemeDetailModel.FaceListBean.DetailListBean> list) {
        this.mList = list;
    }

    public ThemeDetailRvAdapter(List<ThemeDetailModel.FaceListBean.DetailListBean> list, Context context) {
        super();
        this.mList = list;
        this.mContext = context;

        // Both gaps are converted from dp to pixels once, using the context's screen density.
        mOuterDivide = CommonUtils.dip2px(mContext, 30);
        mInnerDivide = CommonUtils.dip2px(mContext, 20);
    }

    @Override
    public ThemeDetailListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_theme_detail_list_rv, parent, false);
        return new ThemeDetailListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(ThemeDetailListRvHolder holder, int position) {

        final ThemeDetailModel.FaceListBean.DetailListBean model = mList.get(position);

        // A fixed suffix is appended to the cover URL, and 6 is passed to the loader as the corner
        // rounding.
        ImageUtils.loadRoundImage(holder.getItemThemeDetailListIvImage(), model.getCoverImgs() + "-Newdeer21", 6);
        holder.getItemThemeDetailListTvTitle().setText(model.getGroupDetailName());
        holder.getItemThemeDetailListTvSubtitle().setText(model.getDescription());

        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // row, so a recycled holder opens the item it now shows.
        holder.getItemThemeDetailListIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(ScenicSpotDetailActivity.getIntent(mContext, model.getItemId()));
            }
        });

        // With three items, row 0 gets 30 top and 20 bottom, row 1 gets 0 and 20, and row 2 gets 0
        // and 30. A single row is both first and last, so it is checked first and gets 30 on both
        // sides. Every branch sets all four sides, so recycled rows never keep an earlier padding.
        if (mList.size() == 1){
            holder.itemView.setPadding(0, mOuterDivide, 0, mOuterDivide);
        } else if (position == 0) {
            holder.itemView.setPadding(0, mOuterDivide, 0, mInnerDivide);
        } else if (position == mList.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, mOuterDivide);
        } else {
            holder.itemView.setPadding(0, 0, 0, mInnerDivide);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
