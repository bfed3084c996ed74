/*
 * Caches the views of one spot-list row so an adapter can fill them without repeated lookups: the
 * inflater constructor inflates item_spot_list_rv and hands the row to the View constructor, which
 * resolves the six children once, and the getters then expose them for binding.
 */
package com.peltadex.xinjiang.spotList.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;

public class SpotListRvHolder extends RecyclerView.ViewHolder {
    private ImageView ivPic;
    private TextView tvAudio;
    private TextView tvName;
    private TextView tvRank;
    private TextView tvTime;
    private TextView tvDes;

    public SpotListRvHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the layout's params are applied.
        this(inflater.inflate(R.layout.item_spot_list_rv, viewGroup, false));
    }

    public SpotListRvHolder(View itemView) {
        super(itemView);
        ivPic = (ImageView) itemView.findViewById(R.id.ivPic);
        tvAudio = (TextView) itemView.findViewById(R.id.tvAudio);
        tvName = (TextView) itemView.findViewById(R.id.tvName);
        tvRank = (TextView) itemView.findViewById(R.id.tvRank);
        tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        tvDes = (TextView) itemView.findViewById(R.id.tvDes);
    }

    public ImageView getIvPic() {
        return ivPic;
    }

    public TextView getTvAudio() {
        return tvAudio;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvDes() {
        return tvDes;
    }

    public TextView getTvRank() {
        return tvRank;
    }

    public TextView getTvName() {
        return tvName;
    }
}
