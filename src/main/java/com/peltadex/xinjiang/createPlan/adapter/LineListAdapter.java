/*
 * Shows candidate routes in a RecyclerView, one card per entry. Each card shows the cover picture,
 * day count, title, subtitle and selection share. Its add button's text and colours follow the
 * entry's isSelected flag. Taps on the card and on the add button are reported by position to an
 * optional OnRouteSelectListener. The button restyles itself at once when tapped, but the adapter
 * never writes the flag. The look after a rebind therefore follows whatever the listener leaves in
 * that flag.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.viewholder.RouteListHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LineListAdapter extends RecyclerView.Adapter<RouteListHolder> {

    /**
     * The list is held by reference, and getItemCount and each bind read it directly.
     */
    private List<LineModel.RouteListBean.RlistBean> dataList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private OnRouteSelectListener mOnRouteSelectListener;
    private SparseBooleanArray checkStates;

    public LineListAdapter(Context context, List<LineModel.RouteListBean.RlistBean> data){
        mContext = context;
        dataList = data;
        mInflater = LayoutInflater.from(mContext);
        checkStates = new SparseBooleanArray(0);
    }

    /**
     * The listener is optional: every tap handler checks it for null and does nothing without one.
     */
    public void setmOnRouteSelectListener(OnRouteSelectListener onRouteSelectListener) {
        mOnRouteSelectListener = onRouteSelectListener;
    }

    @Override
    public RouteListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout's params are resolved.
        View view = mInflater.inflate(R.layout.item_route_line, parent,false);
        return new RouteListHolder(view);
    }

    @Override
    public void onBindViewHolder(final RouteListHolder holder, final int position) {
        final LineModel.RouteListBean.RlistBean entity = dataList.get(position);
        // The cover URL is kept in the image's tag under R.id.image_url. A recycled holder reloads
        // only when its tagged URL differs from this entry's, so rebinding the same entry does not
        // request the picture again.
        if (holder.getIvPic().getTag(R.id.image_url) == null || !holder.getIvPic().getTag(R.id.image_url).equals(entity.getCoverImg())){
            ImageUtils.loadRoundImage(holder.getIvPic(),entity.getCoverImg()+"-Newdeer21",6);
            holder.getIvPic().setTag(R.id.image_url,entity.getCoverImg());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRouteSelectListener != null){
                    // Reports the position captured when this holder was bound.
                    mOnRouteSelectListener.onItemClicked(position);
                }
            }
        });
        holder.getTvDayCount().setText(String.valueOf(entity.getDayCount()));
        holder.getTvName().setText(entity.getTitle());
        holder.getTvDes().setText(entity.getSubTitle());
        // For example, a rate of 35 shows "35% 游客的选择".
        holder.getTvChoice().setText(entity.getSelectedRate()+"% 游客的选择");
        holder.getTvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRouteSelectListener != null){
                    // The branch is chosen from the entry's flag at tap time, not from the button
                    // text. Because the adapter never changes the flag, a second tap flips back
                    // only if the listener has updated it. The button is restyled before the
                    // callback runs.
                    if (entity.isSelected()){
                        holder.getTvAdd().setText("添加线路");
                        holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_normal);
                        mOnRouteSelectListener.onUnselected(position);
                    }else {
                        holder.getTvAdd().setText("已经添加");
                        holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_selected);
                        mOnRouteSelectListener.onSelected(position);

                    }
                }
            }
        });

        // Both states are styled explicitly because holders are recycled. A card bound earlier to
        // a selected entry would otherwise keep the "已经添加" look.
        if (entity.isSelected()){
            holder.getTvAdd().setText("已经添加");
            holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.white));
            holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_selected);
        }else {
            holder.getTvAdd().setText("添加线路");
            holder.getTvAdd().setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.getTvAdd().setBackgroundResource(R.drawable.bg_spot_list_addtv_normal);
        }
    }

    private void setCheck(int position){
        if (checkStates.get(position)) {
            checkStates.delete(position);
            mOnRouteSelectListener.onUnselected(position);
        }else {
            checkStates.put(position, true);
            mOnRouteSelectListener.onSelected(position);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size() > 0 ? dataList.size() : 0;
    }

    /**
     * All positions are indexes into the data list passed to the constructor.
     */
    public interface OnRouteSelectListener{

        void onSelected(int position);

        void onUnselected(int position);

        void onItemClicked(int position);
    }
}
