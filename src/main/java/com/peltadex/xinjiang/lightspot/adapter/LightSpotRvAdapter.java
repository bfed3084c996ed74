/*
 * Renders each highlight as a rounded cover image that opens a web page for that entry in
 * MallActivity when tapped. The adapter keeps the list reference it is given in the constructor or
 * in setList, and it does not refresh itself after setList. Row padding is read from the inflated
 * item layout and restored on every row except the first, which gets only a 20dp top padding.
 */
package com.peltadex.xinjiang.lightspot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.lightspot.model.LightSpotListModel;
import com.peltadex.xinjiang.lightspot.viewholder.LightSpotRvHolder;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class LightSpotRvAdapter extends RecyclerView.Adapter<LightSpotRvHolder> {

    private List<LightSpotListModel.HighLightsBean> mList;
    private Context mContext;
    /**
     * These four values are overwritten on each inflation with the padding of the item layout's
     * root view.
     */
    private int mRowPaddingLeft;
    private int mRowPaddingTop;
    private int mRowPaddingRight;
    private int mRowPaddingBottom;

    public LightSpotRvAdapter(Context context, List<LightSpotListModel.HighLightsBean> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<LightSpotListModel.HighLightsBean> list) {
        mList = list;
    }

    @Override
    public LightSpotRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_light_spot_rv, parent, false);
        mRowPaddingLeft = view.getPaddingLeft();
        mRowPaddingTop = view.getPaddingTop();
        mRowPaddingRight = view.getPaddingRight();
        mRowPaddingBottom = view.getPaddingBottom();
        return new LightSpotRvHolder(view);
    }

    @Override
    public void onBindViewHolder(LightSpotRvHolder holder, int position) {
        final LightSpotListModel.HighLightsBean model = mList.get(position);
        // A fixed suffix is appended to the cover URL before the image is loaded.
        ImageUtils.loadRoundImage(holder.getItemLightSpotIvImage(), model.getCover_img() + "-Newdeer21", 6);

        holder.getItemLightSpotIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL ends with the entry id, so each row opens its own page; model is
                // final so the listener can capture it.
                mContext.startActivity(MallActivity.getIntent(mContext, "http://m.app.example/xinjiang/#/tripSpot/" + model.getId()));
            }
        });

        // Both branches set the padding because holders are recycled: a holder last bound at
        // position 0 keeps zero side padding and a 20dp top padding unless a later bind, say at
        // position 5, restores the saved values.
        if (position == 0) {
            holder.itemView.setPadding(0, CommonUtils.dip2px(mContext, 20.0F), 0, 0);
        } else {
            holder.itemView.setPadding(mRowPaddingLeft, mRowPaddingTop, mRowPaddingRight, mRowPaddingBottom);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        return mList == null ? 0 : mList.size();
    }
}
