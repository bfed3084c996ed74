/*
 * Feeds a RecyclerView of points of interest, choosing one of two row layouts per item from its
 * poi_type and filling that row from the same list entry. Tapping a row's add icon runs setCheck.
 * That method flips the position in checkStates, reports the change to the OnPoiSelectListener,
 * then rebinds every row. The add icon itself is drawn from the entity's own selected flag, so it
 * changes only when that flag changes. Two private helpers join dictionary values or item names
 * into one dot-separated string.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiListMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by the constructor argument, so the adapter and the caller hold the same list
     * reference.
     */
    private List<PoiModel.ResultEntity.PoiListEntity> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;

    private OnPoiSelectListener mOnPoiListener;

    /**
     * Positions checked by add-icon taps: a checked position is stored as true and an unchecked
     * one is removed, so absence means unchecked.
     */
    private SparseBooleanArray checkStates;

    /**
     * View type for rows whose poi_type is 2; every other poi_type maps to TYPE_OTHER.
     */
    private static final int TYPE_TIYAN = 0;
    private static final int TYPE_OTHER = 1;

    public interface OnPoiSelectListener {
        void onSelected(int position);

        void onUnselected(int position);
    }

    public void setmOnPoiListener(OnPoiSelectListener onPoiListener) {
        this.mOnPoiListener = onPoiListener;
    }

    public PoiListMapAdapter(Context context, List<PoiModel.ResultEntity.PoiListEntity> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mInflater = LayoutInflater.from(context);
        this.checkStates = new SparseBooleanArray(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_TIYAN inflates the layout held by ItemHolder; any other type inflates the layout
        // held by OtherItemViewHolder.
        return viewType == TYPE_TIYAN ? new ItemHolder(mInflater.inflate(R.layout.item_map_spot_exp_list, parent, false)) :
                new OtherItemViewHolder(mInflater.inflate(R.layout.item_map_ent_food_shopping, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getPoi_type() == 2 ?
                TYPE_TIYAN : TYPE_OTHER;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final PoiModel.ResultEntity.PoiListEntity entity = mDataList.get(position);
        // Binds by holder class rather than by view type; the two branches differ in which fields
        // they fill.
        if (holder instanceof OtherItemViewHolder) {
            ImageUtils.loadImage(((OtherItemViewHolder) holder).ivPic, entity.getCover_img());
            ((OtherItemViewHolder) holder).tvName.setText(entity.getPoi_name());
            ((OtherItemViewHolder) holder).rbRating.setRating(Float.valueOf(entity.getPoi_score()));
            ((OtherItemViewHolder) holder).tvRating.setText(entity.getPoi_score());
            ((OtherItemViewHolder) holder).tvVisit.setText(entity.getImpress_score() + "人去过");
            ((OtherItemViewHolder) holder).tvDesp.setText(entity.getPoi_description_15());

            ((OtherItemViewHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; setCheck ends with
                    // notifyDataSetChanged, which rebinds every row and so refreshes the captured
                    // positions.
                    setCheck(position);
                }
            });
            // The icon follows entity.isSelected(), not checkStates, so it switches only if the
            // entity's flag is updated before the rebind.
            if (entity.isSelected()) {
                ((OtherItemViewHolder) holder).ivAdd.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_fav_selected));
            } else {
                ((OtherItemViewHolder) holder).ivAdd.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_fav_add_white));
            }
        } else if (holder instanceof ItemHolder) {
            // The rank label in this branch uses position + 1, so the row at position 0 shows rank
            // 1 and position 4 shows rank 5.
            ImageUtils.loadImage(((ItemHolder) holder).ivPic, entity.getCover_img());
            ((ItemHolder) holder).tvName.setText(entity.getPoi_name());
            ((ItemHolder) holder).tvMustVisit.setText(entity.getTag());

            ((ItemHolder) holder).tvFirst.setText("景点排名第" + (position + 1));
            ((ItemHolder) holder).tvSecond.setText(entity.getImpress_score() + "人去过");
            ((ItemHolder) holder).tvThird.setText(entity.getRecom_time_str());

            ((ItemHolder) holder).tvDesp.setText(entity.getPoi_description_15());

            ((ItemHolder) holder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCheck(position);
                }
            });
            if (entity.isSelected()) {
                ((ItemHolder) holder).ivAdd.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_fav_selected));
            } else {
                ((ItemHolder) holder).ivAdd.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_fav_add_white));
            }
        }
    }

    /**
     * A checked position is deleted and reported through onUnselected; an unchecked one is stored
     * and reported through onSelected. The listener is called without a null check, so
     * setmOnPoiListener must run before any add icon is tapped.
     */
    private void setCheck(int position) {
        if (checkStates.get(position)) {
            checkStates.delete(position);
            mOnPoiListener.onUnselected(position);
        } else {
            checkStates.put(position, true);
            mOnPoiListener.onSelected(position);
        }
        // Rebinds every row so the icons and captured click positions match the current data.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Equals the list size; the list given to the constructor must not be null.
        return mDataList.size() > 0 ? mDataList.size() : 0;
    }

    /**
     * Looks up each view once per inflated row, so a recycled row reuses these references instead
     * of searching again.
     */
    class OtherItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;

        TextView tvName, tvMustVisit, tvRating, tvVisit, tvThird;

        RatingBar rbRating;

        TextView tvCityName, tvTags, tvDesp;
        ImageView ivAdd;

        View vvLine;

        TextView tvSubTag;

        View vvSubLine;

        public OtherItemViewHolder(View itemView) {
            super(itemView);

            ivPic = itemView.findViewById(R.id.ivPic);

            tvName = itemView.findViewById(R.id.tvName);
            tvMustVisit = itemView.findViewById(R.id.tvMustVisit);
            rbRating = itemView.findViewById(R.id.rvRating);
            tvRating = itemView.findViewById(R.id.tvRating);

            tvVisit = itemView.findViewById(R.id.tvVisit);
            tvThird = itemView.findViewById(R.id.tvThird);

            tvCityName = itemView.findViewById(R.id.tvCityName);
            tvTags = itemView.findViewById(R.id.tvTags);
            tvDesp = itemView.findViewById(R.id.tvDesp);
            ivAdd = itemView.findViewById(R.id.ivAdd);
            vvLine = itemView.findViewById(R.id.vvLine);
            tvSubTag = itemView.findViewById(R.id.tvSubTag);
            vvSubLine = itemView.findViewById(R.id.vvSubLine);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;

        TextView tvName, tvMustVisit;

        TextView tvFirst, tvSecond, tvThird;

        TextView tvLocationFirst, tvLocationSecond;

        TextView tvDesp;

        ImageView ivAdd;

        public ItemHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);

            tvName = itemView.findViewById(R.id.tvName);
            tvMustVisit = itemView.findViewById(R.id.tvMustVisit);
            tvFirst = itemView.findViewById(R.id.tvFirst);
            tvSecond = itemView.findViewById(R.id.tvSecond);
            tvThird = itemView.findViewById(R.id.tvThird);
            tvDesp = itemView.findViewById(R.id.tvDesp);

            ivAdd = itemView.findViewById(R.id.ivAdd);
        }
    }

    /**
     * Joins each entry's value with " · " between entries, stopping after max entries; a max of 0
     * means no limit. For example, entries a, b and c with max 2 give "a · b". An empty list gives
     * an empty string.
     */
    private String geneNatureStr(List<PoiModel.ResultEntity.PoiListEntity.DicListEntity> listEntities, int max) {
        String result = "";
        int length = listEntities.size();
        // A max larger than the list keeps the full length, so the loop never reads past the end.
        if (max != 0 && length >= max)
            length = max;
        for (int i = 0; i < length; i++) {
            if (i == 0)
                result = result + listEntities.get(i).getValue();
            else
                result = result + " · " + listEntities.get(i).getValue();
        }
        return result;
    }

    /**
     * Same joining rule as geneNatureStr, but over item names: with max 0 every name is joined,
     * otherwise at most max names.
     */
    private String geneItemStr(List<PoiModel.ResultEntity.PoiListEntity.ItemListEntity> listEntities, int max) {

        String result = "";
        int length = listEntities.size();
        if (max != 0 && length >= max)
            length = max;
        for (int i = 0; i < length; i++) {
            if (i == 0)
                result = result + listEntities.get(i).getItem_name();
            else
                result = result + " · " + listEntities.get(i).getItem_name();
        }
        return result;
    }
}
