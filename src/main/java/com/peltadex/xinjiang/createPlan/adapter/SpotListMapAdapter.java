/*
 * Binds a list of spot entries to cards and reports user actions through OnSelectListener.
 * onBindViewHolder fills each card from its entry, with the rank text taken from the row position.
 * A tap on the add icon runs setCheck, which flips that position in checkStates, reports
 * onSelected or onUnselected, and rebinds every row. A tap elsewhere on the card reports
 * onClicked. The listener must be set before any tap, because the click handlers call it without a
 * null check.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SpotListMapAdapter extends RecyclerView.Adapter<SpotListMapAdapter.ItemHolder> {

    /**
     * The constructor replaces this default with the caller's list. Binding reads the caller's
     * list directly, so edits the caller makes to it appear after the next notify call.
     */
    private List<SpotModel.RegionDetailEntity.SsListEntity> dataList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private OnSelectListener mOnSelectListener;
    /**
     * Keys are row positions. A present key means checked; unchecking deletes the key rather than
     * storing false.
     */
    private SparseBooleanArray checkStates;


    public SpotListMapAdapter(Context context, List<SpotModel.RegionDetailEntity.SsListEntity> dataList) {
        mContext = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(mContext);
        this.checkStates = new SparseBooleanArray(0);
    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(
                mInflater.inflate(R.layout.item_map_spot_exp_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {

        SpotModel.RegionDetailEntity.SsListEntity data = dataList.get(position);
        ImageUtils.loadImage(holder.ivPic, data.getCover_img());
        holder.tvName.setText(data.getName());
        // The label is shown as given unless it equals one fixed literal, which is swapped for
        // another; getImportantStr() must not return null.
        holder.tvMustVisit.setText(data.getImportantStr().equals("首选")?"必去":data.getImportantStr());
        // The rank comes from the row index, not from the entity, so position 0 shows rank 1.
        holder.tvFirst.setText("景点排名第" + (position + 1));
        holder.tvSecond.setText(data.getGoBeenCount() + "人去过");
        holder.tvThird.setText(data.getRecomTimeStr());
        holder.tvDesp.setText(data.getDescription15());

        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheck(position);
            }
        });

        // The icon follows the entity's own selected flag, not checkStates. A rebind after
        // setCheck changes the icon only if the listener has updated that flag.
        if (data.isSelected()) {
            holder.ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_selected));
        } else {
            holder.ivAdd.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_fav_add_white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnSelectListener.onClicked(position);
            }
        });

    }

    // Toggles the checked state of the given position and notifies the listener.
    private void setCheck(int position) {
        // SparseBooleanArray.get returns false for a missing key, so a position never touched
        // counts as unchecked.
        if (checkStates.get(position)) {
            checkStates.delete(position);
            mOnSelectListener.onUnselected(position);
        } else {
            checkStates.put(position, true);
            mOnSelectListener.onSelected(position);
        }
        // The whole list is rebound, so every row redraws its icon from its entity's flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, and the list must not be null.
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    /**
     * Looks up each child view once per inflated card, so rebinding only sets contents.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivAdd;
        TextView tvName, tvFirst, tvSecond, tvThird, tvDesp, tvMustVisit;

        public ItemHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.ivPic);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvMustVisit = (TextView) itemView.findViewById(R.id.tvMustVisit);
            tvFirst = (TextView) itemView.findViewById(R.id.tvFirst);
            tvSecond = (TextView) itemView.findViewById(R.id.tvSecond);
            tvThird = (TextView) itemView.findViewById(R.id.tvThird);
            tvDesp = (TextView) itemView.findViewById(R.id.tvDesp);
            ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
        }
    }

    public interface OnSelectListener {
        void onSelected(int position);

        void onUnselected(int position);

        void onClicked(int position);
    }
}
