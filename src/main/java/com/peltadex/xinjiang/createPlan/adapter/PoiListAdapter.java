package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peltadex.xinjiang.createPlan.model.PoiModel;

import java.util.List;

/**
 * The POI list of PoiListMapAdapter with row taps: a tap on a row goes to onClicked, and add-icon
 * taps go to onSelected/onUnselected as in PoiListMapAdapter.
 */
public class PoiListAdapter extends PoiListMapAdapter {
    private OnPoiSelectListener mOnPoiListener;

    public interface OnPoiSelectListener extends PoiListMapAdapter.OnPoiSelectListener {
        void onClicked(int position);
    }

    public PoiListAdapter(Context context, List<PoiModel.ResultEntity.PoiListEntity> dataList) {
        super(context, dataList);
    }

    public void setmOnPoiListener(OnPoiSelectListener onPoiListener) {
        super.setmOnPoiListener(onPoiListener);
        this.mOnPoiListener = onPoiListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPoiListener.onClicked(position);
            }
        });
    }
}
