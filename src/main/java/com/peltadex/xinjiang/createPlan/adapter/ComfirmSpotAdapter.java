/*
 * Shows selected favourites as rows with a name, recommended-time text and a fixed spot marker
 * icon. The delete icon and the row itself forward taps, with the bound model, to the optional
 * MyOnClickListener. The data list is held by reference and can be replaced through setList, which
 * does not notify the adapter.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.viewholder.EditFavpointChildHolder;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class ComfirmSpotAdapter extends RecyclerView.Adapter<EditFavpointChildHolder> {

    private List<SelectedFavModel> mList;
    private Context mContext;
    private MyOnClickListener mMyOnClickListener;


    public ComfirmSpotAdapter(Context context, List<SelectedFavModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    public List<SelectedFavModel> getList() {
        return mList;
    }

    public void setList(List<SelectedFavModel> mList) {
        this.mList = mList;
    }

    @Override
    public EditFavpointChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_edit_favpoint_child, parent, false);
        return new EditFavpointChildHolder(v);
    }

    @Override
    public void onBindViewHolder(EditFavpointChildHolder holder, int position) {
        // Clicks pass the model object captured here rather than a position. A caller can
        // therefore find it in the list by identity even after other rows move.
        final SelectedFavModel model = mList.get(position);
        holder.getTvName().setText(model.getName());
        holder.getTvDayCount().setText(model.getRecomm_time_str());
        // Every row gets the same spot marker, whatever the model holds.
        ImageUtils.loadImage(holder.getIvType(), R.drawable.ic_marker_spot);
        //左上角 tag 都不显示
        holder.getTvTag().setVisibility(View.GONE);
        holder.getTvSeasonTag().setVisibility(View.GONE);

        holder.getIvDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onDeleteClick(model);
                }

            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMyOnClickListener != null) {
                    mMyOnClickListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    /**
     * Both callbacks receive the model bound to the tapped row.
     */
    public interface MyOnClickListener {

        void onDeleteClick(SelectedFavModel model);

        void onItemClick(SelectedFavModel model);

    }
}
