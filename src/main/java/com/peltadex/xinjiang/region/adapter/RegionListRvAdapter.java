/*
 * Supplies region entries to a grid. Each cell shows a rounded image, the region name, and its
 * city string. Tapping a cell opens MallActivity on a web page whose path ends with the region id.
 * The list can be replaced through setList, but the caller must then call notifyDataSetChanged, as
 * RegionListActivity does.
 */
package com.peltadex.xinjiang.region.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.region.viewholder.RegionListRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * 地区列表适配器
 */

public class RegionListRvAdapter extends RecyclerView.Adapter<RegionListRvHolder> {
    private Context mContext;
    private List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> mList;

    public RegionListRvAdapter(Context context, List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView. Without a following
     * notifyDataSetChanged, the grid keeps showing the old items.
     */
    public void setList(List<ProvinceListModel.RegionBean.ChildrenBean.RegionsBean> list) {
        this.mList = list;
    }

    @Override
    public RegionListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_region_list_rv, parent, false);
        return new RegionListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(RegionListRvHolder holder, int position) {
        final ProvinceListModel.RegionBean.ChildrenBean.RegionsBean model = mList.get(position);
        // The third argument, 6, is the corner radius handed to ImageUtils for rounding.
        ImageUtils.loadRoundImage(holder.getItemRegionListIvImage(), model.getImg(), 6);
        holder.getItemRegionListTvName().setText(model.getName());
        // Comma-separated city names are joined with a middle dot. For example, "A,B,C" becomes "A
        // · B · C".
        holder.getItemRegionListTvDes().setText(model.getCityStr().replace(",", " · "));
        // model is final so the click listener can capture it. Each bind installs a fresh
        // listener, so a recycled view opens the region it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(MallActivity
                        .getIntent(mContext, "http://m.travel.example/xinjiang/#/regIndex/"
                                + model.getId()));
            }
        });

        // Only the last cell gets 30 dp of bottom padding, giving the list some space at its end.
        // With 5 items, position 4 is padded. Every other position is reset to 0, because recycled
        // views may still carry padding from an earlier last item.
        if (position == getItemCount() - 1) {
            holder.itemView.setPadding(0, 0, 0, CommonUtils.dip2px(mContext, 30.0F));
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, which setList accepts, counts as zero items instead of failing.
        return mList == null ? 0 : mList.size();
    }
}
