/*
 * Shows one icon per facility. Each item's code is matched against Constants.facilityList, and the
 * matching entry's image is loaded into the holder's icon.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.detail.model.POIDetailModel;
import com.peltadex.xinjiang.detail.viewholder.HotelFacilityHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class FacilityRvAdapter extends RecyclerView.Adapter<HotelFacilityHolder> {
    private List<POIDetailModel.ResultBean.DicListBean> mList;
    private Context mContext;

    public FacilityRvAdapter(List<POIDetailModel.ResultBean.DicListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public HotelFacilityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_hotel_facility, null);
        return new HotelFacilityHolder(v);
    }

    @Override
    public void onBindViewHolder(HotelFacilityHolder holder, int position) {
        // Linear scan on every bind. If several entries share the code, each is loaded in turn and
        // the last one ends up shown. If none matches, the icon is left untouched, so a recycled
        // holder keeps its old image. A null item code throws.
        for (int j = 0; j < Constants.facilityList.size(); j++) {
            if (mList.get(position).getCode().equals(Constants.facilityList.get(j).getCode())) {
                ImageUtils.loadImage(holder.getItemHotelFacilityIcon(), Constants.facilityList.get(j).getImage());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
