/*
 * Shows preference choices as a grid of cards whose background and icon follow each model's
 * selected flag. Taps go back by position through MyOnclickListener. Padding is derived from the
 * position so a two-column grid gets gaps between columns and between rows.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PreferModel;
import com.peltadex.xinjiang.createPlan.viewholder.PreferListRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.List;

public class PreferListRvAdapter extends RecyclerView.Adapter<PreferListRvHolder> {
    private List<PreferModel> mList;
    private Context mContext;
    private int mOuterDivide; //外层分隔
    private int mInnerDivide; //内层分隔

    public PreferListRvAdapter(List<PreferModel> list, Context context) {
        mList = list;
        mContext = context;
        // Converted from dp to pixels once. Each card gets 5dp on its inner side, so neighbouring
        // cards sit 10dp apart, and every row after the first gets 10dp above it.
        mInnerDivide = CommonUtils.dip2px(mContext, 5);
        mOuterDivide = CommonUtils.dip2px(mContext, 10);
    }

    @Override
    public PreferListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prefer_list_rv, parent, false);
        return new PreferListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(PreferListRvHolder holder, final int position) {
        PreferModel model = mList.get(position);
        holder.getItemPreferListTvTitle().setText(model.getName());
        holder.getItemPreferListTvSubTitle().setText(model.getDes());
        // Both branches set the background and the icon, so a recycled card never keeps the other
        // state's look.
        if (model.isSelected()) {
            holder.getItemPreferListItem()
                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_prefer_item_selected));
            holder.getItemPreferListIv().setImageResource(model.getImageUrlSelected());
        } else {
            holder.getItemPreferListItem()
                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_prefer_item_normal));
            holder.getItemPreferListIv().setImageResource(model.getImageUrlNormal());
        }
        // Only reports the tap; the adapter never changes the model, so a card's look changes only
        // after its flag is changed and the row is rebound.
        holder.getItemPreferListItem().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });

        // Positions 0 and 1 form the first row and get no top padding. Even positions sit on the
        // left and pad on the right; odd positions pad on the left. For example, position 3 gets
        // (5dp, 10dp, 0, 0).
        if (position < 2) {
            if (position % 2 == 0) {
                holder.itemView.setPadding(0, 0, mInnerDivide, 0);
            } else {
                holder.itemView.setPadding(mInnerDivide, 0, 0, 0);
            }
        } else {
            if (position % 2 == 0) {
                holder.itemView.setPadding(0, mOuterDivide, mInnerDivide, 0);
            } else {
                holder.itemView.setPadding(mInnerDivide, mOuterDivide, 0, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private MyOnclickListener mListener;

    public void setMyOnClickListener(MyOnclickListener listener) {
        this.mListener = listener;
    }

    public interface MyOnclickListener {
        void onClick(int position);
    }
}
