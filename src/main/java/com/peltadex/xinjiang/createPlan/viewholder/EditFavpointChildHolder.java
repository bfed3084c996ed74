/*
 * RecyclerView holder for a child row of the edit-favourites list. It binds a type icon, a delete
 * icon, a day-count text and a FlexboxLayout that holds the name, season-tag and tag texts. Views
 * are looked up once at construction and exposed through getters.
 */
package com.peltadex.xinjiang.createPlan.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.peltadex.xinjiang.R;

public class EditFavpointChildHolder extends RecyclerView.ViewHolder {
    private ImageView ivType, ivDelete;
    private FlexboxLayout fl;
    private TextView tvName, tvTag, tvSeasonTag, tvDayCount;

    public EditFavpointChildHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflates item_edit_favpoint_child with attachToRoot false, so RecyclerView attaches the
        // row.
        this(inflater.inflate(R.layout.item_edit_favpoint_child, parent, false));
    }


    public EditFavpointChildHolder(View itemView) {
        super(itemView);

        ivType = (ImageView) itemView.findViewById(R.id.ivType);
        // fl has to be found before the next three lookups, because they search only inside it.
        fl = (FlexboxLayout) itemView.findViewById(R.id.fl);
        // tvName, tvSeasonTag and tvTag are searched only under fl, so those ids must be
        // descendants of the FlexboxLayout, or the fields stay null.
        tvName = (TextView) fl.findViewById(R.id.tvName);
        tvSeasonTag = (TextView) fl.findViewById(R.id.tvSeasonTag);
        tvTag = (TextView) fl.findViewById(R.id.tvTag);
        // tvDayCount and ivDelete are searched in the whole item view, so they may sit outside fl.
        tvDayCount = (TextView) itemView.findViewById(R.id.tvDayCount);
        ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
    }

    public ImageView getIvDelete() {
        return ivDelete;
    }

    public TextView getTvDayCount() {
        return tvDayCount;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvSeasonTag() {
        return tvSeasonTag;
    }

    public FlexboxLayout getFl() {
        return fl;
    }

    public ImageView getIvType() {
        return ivType;
    }

    public TextView getTvTag() {
        return tvTag;
    }
}
