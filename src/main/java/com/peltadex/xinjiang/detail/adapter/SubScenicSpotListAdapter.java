/*
 * Builds a horizontal list of sub scenic spots. Card width is derived from the screen width
 * captured in the constructor. Each card shows the image, name, nature tag and experience tag.
 * Tapping anywhere on a card opens SubScenicSpotDetailActivity with the model's getId and getPid
 * values. Positional padding adds wider margins at both ends.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.SubScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.model.SubScenicSpotListModel;
import com.peltadex.xinjiang.detail.viewholder.SubScenicSpotListHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class SubScenicSpotListAdapter extends RecyclerView.Adapter<SubScenicSpotListHolder> {


    private List<SubScenicSpotListModel.SubBean> mList;
    private Context mContext;
    private int mOuterDivide;
    private int mInnerDivide;

    private WindowManager wm;
    private int windowWidth;

    /**
     * Only swaps the list; the caller must notify the adapter afterwards.
     */
    public void setList(List<SubScenicSpotListModel.SubBean> list) {
        mList = list;
    }

    public SubScenicSpotListAdapter(List<SubScenicSpotListModel.SubBean> list, Context context) {
        mList = list;
        mContext = context;
        mOuterDivide = CommonUtils.dip2px(mContext, 24);
        mInnerDivide = CommonUtils.dip2px(mContext, 12);
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Captured once, so card widths do not follow later display width changes.
        windowWidth = wm.getDefaultDisplay().getWidth();

    }

    @Override
    public SubScenicSpotListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_scenic_spot_list, parent, false);
        return new SubScenicSpotListHolder(view);
    }

    @Override
    public void onBindViewHolder(SubScenicSpotListHolder holder, int position) {
        final SubScenicSpotListModel.SubBean model = mList.get(position);

        // Removes 48dp and divides by 2.1, so about two cards are visible. E.g. 1080px at density
        // 3: (1080 - 144) / 2.1 = 445.7, truncated to 445px.
        int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 48)) / 2.1);

        // Image and all three text views share that width so the card's text wraps within the
        // image's width.
        holder.getItemSubSpotIvImage().getLayoutParams().width = clWidth;
        //名字
        holder.getItemSubSpotTvName().getLayoutParams().width = clWidth;
        //标签
        holder.getItemSubSpotTvTag().getLayoutParams().width = clWidth;
        holder.getItemSubSpotTvDes().getLayoutParams().width = clWidth;
        // The image URL gets "-Newdeer11.500" appended, and 6 is passed as the corner rounding.
        ImageUtils.loadRoundImage(holder.getItemSubSpotIvImage(), model.getImg() + "-Newdeer11.500",6);
        holder.getItemSubSpotTvName().setText(model.getName());
        holder.getItemSubSpotTvTag().setText(model.getNatureStr());
        holder.getItemSubSpotTvDes().setText(model.getExperienceTag());


        // The whole card is clickable here, whereas the nearby-spot strip listens only on the
        // image.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = SubScenicSpotDetailActivity.getIntent(mContext, model.getId(),model.getPid());
                mContext.startActivity(intent);
            }
        });


        // Uses 24dp at the outer ends and 12dp as the gap: one card gets 24dp on both sides, the
        // first gets 24dp left and 12dp right, the last gets 24dp right, and the others 12dp
        // right.
        if (getItemCount() == 1) {
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        } else if (position == 0) {
            holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
        } else if (position == mList.size() - 1) {
            holder.itemView.setPadding(0, 0, mOuterDivide, 0);
        } else {
            holder.itemView.setPadding(0, 0, mInnerDivide, 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of throwing.
        return mList == null ? 0 : mList.size();
    }
}
