/*
 * Holds a single route row inflated from item_route_line. The constructor looks up its picture and
 * five text views once, so an adapter's bind step can fill them through the getters without
 * searching the view tree again.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class RouteListHolder extends RecyclerView.ViewHolder {
    private TextView tvAdd;
    private TextView tvName;
    private TextView tvDes;
    private TextView tvDayCount;
    private TextView tvChoice;
    private ImageView ivPic;

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params and RecyclerView
     * attaches the item view itself.
     */
    public RouteListHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_route_line, parent, false));
    }

    public RouteListHolder(View view) {
        super(view);
        ivPic = view.findViewById(R.id.ivPic);
        tvAdd = view.findViewById(R.id.tvAdd);
        tvName = view.findViewById(R.id.tvName);
        tvDayCount = view.findViewById(R.id.tvDayCount);
        tvChoice = view.findViewById(R.id.tvChoice);
        tvDes = view.findViewById(R.id.tvDes);
    }

    public ImageView getIvPic() {
        return ivPic;
    }


    public TextView getTvAdd() {
        return tvAdd;
    }

    public TextView getTvChoice() {
        return tvChoice;
    }

    public TextView getTvDes() {
        return tvDes;
    }

    public TextView getTvDayCount() {
        return tvDayCount;
    }

    public TextView getTvName() {
        return tvName;
    }
}
