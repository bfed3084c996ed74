/*
 * Binds the spots that match no preference to cards showing name, ranking, recommended time and a
 * rounded image. Tapping the image opens the spot detail screen with the spot id and the start
 * date from the PlanConfig singleton. Tapping the add icon switches the icon at once, based on the
 * entry's current selected flag, then passes the position and entry to the optional
 * MyOnAddClickListener. The adapter never writes the selected flag itself, so the listener owns
 * the selection state that later binds display.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SpotModelByPrefer;
import com.peltadex.xinjiang.createPlan.viewholder.SpotListNoPreferHolder;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class SpotSelectNoPreferRvAdapter extends RecyclerView.Adapter<SpotListNoPreferHolder> {
    private MyOnAddClickListener mListener;

    private Context mContext;
    private List<SpotModelByPrefer.RegionDetailBean.NopreferSsListBean> mList;

    public SpotSelectNoPreferRvAdapter(Context context,List<SpotModelByPrefer.RegionDetailBean.NopreferSsListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only swaps the reference; the caller must call a notify method before the new rows appear.
     */
    public void setList(List<SpotModelByPrefer.RegionDetailBean.NopreferSsListBean> list){
        this.mList = list;
    }

    @Override
    public SpotListNoPreferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spot_list_noprefer, parent, false);
        return new SpotListNoPreferHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpotListNoPreferHolder holder, final int position) {
        // Declared final so that the anonymous click handlers below can capture this entry.
        final SpotModelByPrefer.RegionDetailBean.NopreferSsListBean model = mList.get(position);
        holder.getItemSpotListNoPreferTvName().setText(model.getName());
        holder.getItemSpotListNoPreferTvRank().setText("景点排名第 " + model.getRanking());
        holder.getItemSpotListNoPreferTvTime().setText(model.getRecomTimeStr());
        ImageUtils.loadRoundImage(holder.getItemSpotListNoPreferIvImage(),model.getSupplement_img(),6);
        if(model.isSelected()){
            holder.getItemSpotListNoPreferIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
        }else{
            holder.getItemSpotListNoPreferIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
        }



        holder.getItemSpotListNoPreferIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(ScenicSpotDetailActivity.getIntent(
                    mContext,
                        model.getId(),
                        PlanConfig.getInstance().getStartDate(),
                        1));
            }
        });
        holder.getItemSpotListNoPreferIvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the opposite of the flag as it stands before the listener runs. The next
                // bind shows whatever value the listener leaves in the flag.
                if (!model.isSelected()) {
                    holder.getItemSpotListNoPreferIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
                } else {
                    holder.getItemSpotListNoPreferIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
                }
                // With no listener set, the icon still switches but nothing records the change.
                if(mListener != null){
                    mListener.onAddClick(position,model);
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setMyOnAddClickListener(MyOnAddClickListener listener){
        this.mListener = listener;
    }

    public interface MyOnAddClickListener{
        void onAddClick(int position,SpotModelByPrefer.RegionDetailBean.NopreferSsListBean model);
    }
}
