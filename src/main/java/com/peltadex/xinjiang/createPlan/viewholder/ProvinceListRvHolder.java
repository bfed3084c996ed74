/*
 * Caches three views of one province row (a background image, a name and an English name), found
 * once per holder and exposed by getters for binding.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class ProvinceListRvHolder extends RecyclerView.ViewHolder {
    private ImageView itemProvinceListIvBg;
    private TextView  itemProvinceListTvName;
    private TextView  itemProvinceListTvEnName;
    
    public ProvinceListRvHolder(View view) {
        super(view);
        itemProvinceListIvBg = (ImageView) view.findViewById(R.id.itemProvinceListIvBg);
        itemProvinceListTvName = (TextView) view.findViewById(R.id.itemProvinceListTvName);
        // A missing id leaves the field null, which fails only when binding code calls a method on
        // it.
        itemProvinceListTvEnName = (TextView) view.findViewById(R.id.itemProvinceListTvEnName);
    }

    public ProvinceListRvHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates unattached; RecyclerView adds the row to the parent itself.
        this(layoutInflater.inflate(R.layout.item_province_list_rv,viewGroup,false));
    }

    public TextView getItemProvinceListTvEnName() {
        return itemProvinceListTvEnName;
    }

    public TextView getItemProvinceListTvName() {
        return itemProvinceListTvName;
    }

    public ImageView getItemProvinceListIvBg() {
        return itemProvinceListIvBg;
    }
}
