/*
 * Builds a horizontal strip of nearby scenic spots. Each card's width is derived from the screen
 * width captured at construction. A card shows the image, name and distance, and tapping the image
 * opens ScenicSpotDetailActivity for that spot's id. Left and right padding chosen by position
 * gives wider margins at both ends of the strip.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.model.NearbyScenicSpotListModel;
import com.peltadex.xinjiang.detail.viewholder.NearbyScenicSpotRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class NearbySpotListAdapter extends RecyclerView.Adapter<NearbyScenicSpotRvHolder> {
    private List<NearbyScenicSpotListModel.ListBean> mList;
    private Context mContext;
    private int mOuterDivide;
    private int mInnerDivide;

    private WindowManager wm;
    private int windowWidth;

    /**
     * Replaces the list without notifying the RecyclerView; the caller must do that.
     */
    public void setList(List<NearbyScenicSpotListModel.ListBean> list) {
        mList = list;
    }

    public NearbySpotListAdapter(List<NearbyScenicSpotListModel.ListBean> list, Context context) {
        mList = list;
        mContext = context;
        mOuterDivide = CommonUtils.dip2px(mContext, 24);
        mInnerDivide = CommonUtils.dip2px(mContext, 8);
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Width is read once here, so a later change in display width is not reflected in card
        // sizes.
        windowWidth = wm.getDefaultDisplay().getWidth();

    }

    @Override
    public NearbyScenicSpotRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_scenic_spot_rv, parent, false);
        return new NearbyScenicSpotRvHolder(view);
    }

    @Override
    public void onBindViewHolder(NearbyScenicSpotRvHolder holder, int position) {
        final NearbyScenicSpotListModel.ListBean model = mList.get(position);

        // Removes 40dp and divides by 2.6, so about two and a half cards are visible. E.g. 1080px
        // wide at density 3: (1080 - 120) / 2.6 = 369.2, truncated to 369px.
        int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 40)) / 2.6);

        // Image, name and distance views all get the same width so text lines up under the image.
        holder.getItemNearbyIvImage().getLayoutParams().width = clWidth;
        //名字
        holder.getItemNearbyTvName().getLayoutParams().width = clWidth;
        holder.getItemNearbyTvDistance().getLayoutParams().width = clWidth;
        ImageUtils.loadRoundImage(holder.getItemNearbyIvImage(), model.getSupplement_img(),6);
        holder.getItemNearbyTvName().setText(model.getName());
        // The distance text is a fixed prefix, then getDistanceStr, then "km".
        holder.getItemNearbyTvDistance().setText("距离" + model.getDistanceStr() + "km");
        holder.getItemNearbyIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(ScenicSpotDetailActivity.getIntent(mContext, model.getId()));
            }
        });


        // A single card gets 24dp on both sides. Otherwise the first card gets 24dp left and 8dp
        // right, the last gets only 24dp right, and the middle cards get 8dp right as the gap.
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
        // A null list counts as empty, so setList(null) is allowed here.
        return mList == null ? 0 : mList.size();
    }
}
