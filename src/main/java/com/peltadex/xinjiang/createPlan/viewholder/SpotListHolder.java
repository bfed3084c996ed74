/*
 * Holds one spot row from item_spot_exp_list. Its image and five text views are resolved once at
 * construction, so the adapter that binds rows reads them through getters rather than calling
 * findViewById on each bind.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SpotListHolder extends RecyclerView.ViewHolder {
    private ImageView ivPic;
    private TextView tvAdd;
    private TextView tvName;
    private TextView tvRank;
    private TextView tvTime;
    private TextView tvDes;

    public SpotListHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_spot_exp_list, parent, false));
    }

    /**
     * Each lookup returns null if the id is absent from the passed view, so this constructor
     * expects a view built from item_spot_exp_list or a layout with the same ids.
     */
    public SpotListHolder(View view) {
        super(view);
        ivPic = view.findViewById(R.id.ivPic);
        tvAdd = view.findViewById(R.id.tvAdd);
        tvName = view.findViewById(R.id.tvName);
        tvRank = view.findViewById(R.id.tvRank);
        tvTime = view.findViewById(R.id.tvTime);
        tvDes = view.findViewById(R.id.tvDes);
    }

    public ImageView getIvPic() {
        return ivPic;
    }

    public TextView getTvDes() {
        return tvDes;
    }


    public TextView getTvAdd() {
        return tvAdd;
    }

    public TextView getTvRank() {
        return tvRank;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvName() {
        return tvName;
    }
}
