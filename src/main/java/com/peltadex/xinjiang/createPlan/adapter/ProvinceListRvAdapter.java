/*
 * Lists provinces as a column of image cards. Tapping a card's image stores that province in
 * RealSelectSpotManager and opens RegionSelectActivity. Padding depends on where a card sits, so
 * the outer edges get more space than the gaps between cards.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.RegionSelectActivity;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.ProvinceListModel;
import com.peltadex.xinjiang.createPlan.viewholder.ProvinceListRvHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class ProvinceListRvAdapter extends RecyclerView.Adapter<ProvinceListRvHolder> {
    private static String TAG = ProvinceListRvAdapter.class.getSimpleName();

    private Context mContext;
    private List<ProvinceListModel.RegionBean.ChildrenBean> mList;
    private int mOuterDivide; //外层分隔
    private int mInnerDivide; //内层分隔

    /**
     * Only swaps the reference; the caller has to notify the adapter for the rows to redraw.
     */
    public void setList(List<ProvinceListModel.RegionBean.ChildrenBean> list) {
        mList = list;
    }

    public ProvinceListRvAdapter(List<ProvinceListModel.RegionBean.ChildrenBean> list, Context context) {
        mList = list;
        mContext = context;
        // 24dp above the first card and below the last, 18dp between cards, both converted to
        // pixels once.
        mOuterDivide = CommonUtils.dip2px(mContext, 24);
        mInnerDivide = CommonUtils.dip2px(mContext, 18);
    }

    @Override
    public ProvinceListRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province_list_rv, parent, false);
        return new ProvinceListRvHolder(view);
    }

    @Override
    public void onBindViewHolder(ProvinceListRvHolder holder, int position) {
        final ProvinceListModel.RegionBean.ChildrenBean model = mList.get(position);
        holder.getItemProvinceListTvName().setText(model.getName());
        holder.getItemProvinceListTvEnName().setText(model.getEnName());
        ImageUtils.loadRoundImage(holder.getItemProvinceListIvBg(), model.getHeadImg() + "-Newdeer21", 6);
        // A single card gets outer space above and below. Otherwise each card except the last adds
        // 18dp below, the first also adds 24dp above, and the last adds 24dp below, so gaps are
        // never doubled.
        if (mList.size() == 1) {
            holder.itemView.setPadding(0, mOuterDivide, 0, mOuterDivide);
        } else if (position == 0) {
            holder.itemView.setPadding(0, mOuterDivide, 0, mInnerDivide);
        } else if (position == mList.size() - 1) {
            holder.itemView.setPadding(0, 0, 0, mOuterDivide);
        } else {
            holder.itemView.setPadding(0, 0, 0, mInnerDivide);
        }
        holder.getItemProvinceListIvBg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The manager is filled before the activity starts, so the chosen id and name are
                // in place when RegionSelectActivity opens.
                RealSelectSpotManager.getInstance().initData(model.getId(), model.getName());
                Log.i(TAG, "onItemSelectedChanged: " + RealSelectSpotManager.getInstance().getProvinceName());
                mContext.startActivity(RegionSelectActivity.getIntent(mContext));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
