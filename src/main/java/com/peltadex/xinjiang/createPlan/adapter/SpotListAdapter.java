/*
 * Lists a region's spots, each with a cover, name, category rank, recommended time, short
 * description and an add/added button. Rows report taps through OnSelectListener. A tap on the row
 * calls onClicked, and the button calls onSelected or onUnselected depending on the entity's
 * current selected flag. The button's look is set at bind time from that flag, but the adapter
 * never writes the flag, so the listener must update the entity for the next click and the next
 * bind to agree. The last row gets its own padding, and the padding read from the inflated layout
 * is kept so other rows can be restored.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.createPlan.viewholder.SpotListHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.IconUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SpotListAdapter extends RecyclerView.Adapter<SpotListHolder> {


    private static final String TAG = "SpotListAdapter";

    private List<SpotModel.RegionDetailEntity.SsListEntity> dataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private OnSelectListener mOnSelectListener;
    /**
     * Padding of the row layout as inflated, captured in onCreateViewHolder and reapplied to every
     * row except the last.
     */
    private int mRowPaddingLeft;
    private int mRowPaddingTop;
    private int mRowPaddingRight;
    private int mRowPaddingBottom;
    /**
     * Positions toggled through setCheck; a missing key reads as false.
     */
    private SparseBooleanArray checkStates;


    public SpotListAdapter(Context context, List<SpotModel.RegionDetailEntity.SsListEntity> dataList) {
        mContext = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(mContext);
        checkStates = new SparseBooleanArray(0);
    }

    public void setOnSelectListener(OnSelectListener mOnCheckListener) {
        this.mOnSelectListener = mOnCheckListener;
    }

    @Override
    public SpotListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_spot_exp_list, parent, false);
        mRowPaddingLeft = itemView.getPaddingLeft();
        mRowPaddingTop = itemView.getPaddingTop();
        mRowPaddingRight = itemView.getPaddingRight();
        mRowPaddingBottom = itemView.getPaddingBottom();
        return new SpotListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SpotListHolder holder, final int position) {
        final SpotModel.RegionDetailEntity.SsListEntity ssListEntity = dataList.get(position);

        // Cover URL with a fixed suffix appended, loaded with rounded corners of radius 6.
        ImageUtils.loadRoundImage(holder.getIvPic(), ssListEntity.getCover_img() + "-Newdeer21", 6);

        holder.getTvName().setText(ssListEntity.getName());

        int rank = ssListEntity.getRank();
        // For rank 3 and an icon type T, the text reads 在T景点排名第3.
        String text = "在" + IconUtils.getTypeByIconCode(ssListEntity.getIconCode()) + "景点排名第" + rank;
        holder.getTvRank().setText(text);


        holder.getTvTime().setText("推荐游玩" + ssListEntity.getRecomTimeStr());
        holder.getTvDes().setText(ssListEntity.getDescription15());
        // The listener is not null-checked, so setOnSelectListener must be called before any tap;
        // position is fixed when the row is bound.
        holder.getTvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes only the button's look and notifies the listener; the entity's flag is
                // left for the listener to change.
                if (ssListEntity.isSelected()) {
                    holder.getTvAdd().setText("添加景点");
                    holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_normal);
                    mOnSelectListener.onUnselected(position);
                } else {
                    holder.getTvAdd().setText("已经添加");
                    holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.white));
                    holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_selected);
                    mOnSelectListener.onSelected(position);
                }
            }
        });

        // The look must be set from the flag on every bind because a recycled button may still
        // show another spot's state.
        if (ssListEntity.isSelected()) {
            holder.getTvAdd().setText("已经添加");
            holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.white));
            holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_selected);
        } else {
            holder.getTvAdd().setText("添加景点");
            holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_normal);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.onClicked(position);
            }
        });


        // The last row drops side padding and uses 24dp top and bottom; other rows get the
        // captured padding back so a recycled former last row does not keep it.
        if (position == getItemCount() - 1) {
            holder.itemView.setPadding(0, CommonUtils.dip2px(mContext, 24f), 0, CommonUtils.dip2px(mContext, 24f));
        } else {
            holder.itemView.setPadding(mRowPaddingLeft, mRowPaddingTop, mRowPaddingRight, mRowPaddingBottom);
        }

    }

    private void setAddTextNormal() {

    }

    public interface OnSelectListener {
        void onClicked(int groupPosition);

        void onSelected(int groupPosition);

        void onUnselected(int groupPosition);
    }

    /**
     * Toggles the position in checkStates, reports the new state to the listener, then rebinds
     * every row through notifyDataSetChanged.
     */
    private void setCheck(int position) {
        if (checkStates.get(position)) {
            checkStates.delete(position);
            mOnSelectListener.onUnselected(position);
        } else {
            checkStates.put(position, true);
            mOnSelectListener.onSelected(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }


    /**
     * Joins each entry's value with " · "; values A, B and C give "A · B · C", and an empty list
     * gives "".
     */
    private String geneNatureStr(List<SpotModel.RegionDetailEntity.SsListEntity.NatureListEntity> listEntities) {
        String result = "";
        for (int i = 0; i < listEntities.size(); i++) {
            if (i == 0) {
                result += listEntities.get(i).getValue();
            } else {
                result += (" · " + listEntities.get(i).getValue());
            }
        }
        return result;
    }

}
