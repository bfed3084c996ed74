/*
 * Binds scenic-spot entries to RecyclerView rows and reports row taps and audio-button taps by
 * adapter position to one OnSelectListener. setDataList only swaps the list, so the owner must
 * call notifyDataSetChanged itself. The padding recorded when a row is inflated is put back on
 * every bind, so the extra spacing given to the last row does not stay on a recycled view.
 */
package com.peltadex.xinjiang.spotList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.spotList.holder.SpotListRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SpotListAdapter extends RecyclerView.Adapter<SpotListRvHolder> {


    /**
     * The constructor and setDataList replace this field outright, and getDataList returns this
     * same list, so callers index exactly the rows shown.
     */
    private List<SpotModel.RegionDetailEntity.SsListEntity> dataList = new ArrayList<>();

    public List<SpotModel.RegionDetailEntity.SsListEntity> getDataList() {
        return dataList;
    }

    private Context mContext;
    private LayoutInflater mInflater;
    private OnSelectListener mOnSelectListener;
    /**
     * Padding of the row layout as inflated, recorded in onCreateViewHolder and reapplied to every
     * row except the last.
     */
    private int mDefaultPaddingLeft;
    private int mDefaultPaddingTop;
    private int mDefaultPaddingRight;
    private int mDefaultPaddingBottom;

    public SpotListAdapter(Context context, List<SpotModel.RegionDetailEntity.SsListEntity> list) {
        mContext = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<SpotModel.RegionDetailEntity.SsListEntity> list) {
        this.dataList = list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mOnSelectListener = listener;

    }

    @Override
    public SpotListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpotListRvHolder holder = new SpotListRvHolder(mInflater.inflate(R.layout.item_spot_list_rv, parent, false));
        mDefaultPaddingLeft = holder.itemView.getPaddingLeft();
        mDefaultPaddingTop = holder.itemView.getPaddingTop();
        mDefaultPaddingRight = holder.itemView.getPaddingRight();
        mDefaultPaddingBottom = holder.itemView.getPaddingBottom();
        return holder;
    }

    @Override
    public void onBindViewHolder(SpotListRvHolder holder, final int position) {
        SpotModel.RegionDetailEntity.SsListEntity ssListEntity = dataList.get(position);
        // The same fixed suffix is appended to every cover URL before the rounded image is loaded.
        ImageUtils.loadRoundImage(holder.getIvPic(), ssListEntity.getCover_img() + "-Newdeer21", 6);
        holder.getTvName().setText(ssListEntity.getName());
        holder.getTvRank().setText("在" + IconUtils.getTypeByIconCode(ssListEntity.getIconCode()) + "景点排名第" + ssListEntity.getRank());
        holder.getTvTime().setText("推荐游玩" + ssListEntity.getRecomTimeStr());
        holder.getTvDes().setText(ssListEntity.getDescription15());
        // Both branches are needed because rows are recycled. A null audio list hides the button,
        // while any non-null list, even an empty one, shows it.
        if (ssListEntity.getSsAudioList() == null) {
            holder.getTvAudio().setVisibility(View.GONE);
        } else {
            holder.getTvAudio().setVisibility(View.VISIBLE);
        }
        // The listener receives the bound position as an index into dataList and looks up the spot
        // by that index.
        holder.getTvAudio().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onAudioClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onClicked(position);
                }
            }
        });
        // With 5 items, position 4 gets zero side padding and 24dp above and below. Every other
        // position resets the defaults, so a recycled former last row loses the extra spacing.
        if (position == getItemCount()-1) {
            holder.itemView.setPadding(0,  CommonUtils.dip2px(mContext, 24),0,  CommonUtils.dip2px(mContext, 24));
        } else {
            holder.itemView.setPadding(mDefaultPaddingLeft, mDefaultPaddingTop, mDefaultPaddingRight, mDefaultPaddingBottom);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }
    /**
     * Both callbacks are skipped while no listener is set.
     */
    public interface OnSelectListener {
        void onAudioClick(int position);
        void onClicked(int position);
    }

}
