/*
 * Binds the preference-matched spots to cards, as the no-preference adapter does, and adds a label
 * built from the spot's preference matches and tag. getPreferStr joins the match values into one
 * string. When the spot has a non-empty tag, a fixed prefix is placed before that string and
 * coloured with colorPrimary through a ForegroundColorSpan. The image click opens the detail
 * screen. The add-icon click switches the icon from the entry's current selected flag and forwards
 * the entry to the optional listener, which owns the selection state.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SpotModelByPrefer;
import com.peltadex.xinjiang.createPlan.viewholder.SpotListPreferHolder;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class SpotSelectPreferRvAdapter extends RecyclerView.Adapter<SpotListPreferHolder> {
    private MyOnAddClickListener mListener;

    private Context mContext;
    private List<SpotModelByPrefer.RegionDetailBean.PreferSsListBean> mList;

    public SpotSelectPreferRvAdapter(Context context, List<SpotModelByPrefer.RegionDetailBean.PreferSsListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only swaps the reference; the caller must call a notify method for the change to show.
     */
    public void setList(List<SpotModelByPrefer.RegionDetailBean.PreferSsListBean> list) {
        this.mList = list;
    }

    @Override
    public SpotListPreferHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spot_list_prefer, parent, false);
        return new SpotListPreferHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpotListPreferHolder holder, final int position) {
        final SpotModelByPrefer.RegionDetailBean.PreferSsListBean model = mList.get(position);
        holder.getItemSpotListPreferTvName().setText(model.getName());
        holder.getItemSpotListPreferTvRank().setText("景点排名第 " + model.getRanking());
        holder.getItemSpotListPreferTvTime().setText(model.getRecomTimeStr());

        String preferStr = getPreferStr(model.getPerferMatch());
        // A null or empty tag shows the joined preference text alone, which may itself be empty.
        if (model.getTag() == null || "".equals(model.getTag())) {
            holder.getItemSpotListPreferTvPrefer().setText(preferStr);

        } else {
            // With no preference text, only the prefix is shown, coloured over its full two
            // characters.
            if ("".equals(preferStr)) {
                String price = "应季";
                ForegroundColorSpan priceRed = new ForegroundColorSpan(mContext.getResources()
                        .getColor(R.color.colorPrimary));
                int indexOfA = price.indexOf("应季");
                int indexOfR = indexOfA + "应季".length();
                SpannableStringBuilder builderA = new SpannableStringBuilder(price);
                builderA.setSpan(priceRed, indexOfA, indexOfR, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getItemSpotListPreferTvPrefer().setText(builderA);
            } else {
                // The prefix and its " | " separator make five characters, so indexOf returns 0
                // and the span covers 0 to 5. For values A and B the result is the coloured prefix
                // and separator followed by "A · B" in the default colour.
                String price = "应季 | " + preferStr;
                ForegroundColorSpan priceRed = new ForegroundColorSpan(mContext.getResources()
                        .getColor(R.color.colorPrimary));
                int indexOfA = price.indexOf("应季 | ");
                int indexOfR = indexOfA + "应季 | ".length();
                SpannableStringBuilder builderA = new SpannableStringBuilder(price);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of
                // the colour.
                builderA.setSpan(priceRed, indexOfA, indexOfR, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getItemSpotListPreferTvPrefer().setText(builderA);
            }
        }


        ImageUtils.loadRoundImage(holder.getItemSpotListPreferIvImage(), model.getSupplement_img(), 6);
        // The icon reflects the model flag; this adapter never changes that flag.
        if (model.isSelected()) {
            holder.getItemSpotListPreferIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
        } else {
            holder.getItemSpotListPreferIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
        }

        holder.getItemSpotListPreferIvImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(ScenicSpotDetailActivity.getIntent(
                        mContext,
                        model.getId(),
                        PlanConfig.getInstance().getStartDate(),
                        1));
            }
        });

        holder.getItemSpotListPreferIvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the icon to the opposite of the current flag before the listener runs,
                // so the listener is expected to flip the flag to match.
                if (!model.isSelected()) {
                    holder.getItemSpotListPreferIvAdd().setImageResource(R.drawable.ic_spot_list_selected);
                } else {
                    holder.getItemSpotListPreferIvAdd().setImageResource(R.drawable.ic_spot_list_normal);
                }
                if(mListener != null){
                    mListener.onAddClick(position,model);
                }
            }
        });
    }

    /**
     * Returns "" for a null or empty list; otherwise returns the values joined by " · ".
     */
    private String getPreferStr(List<SpotModelByPrefer.RegionDetailBean.PreferSsListBean.PerferMatchBean> perferMatch) {
        if (perferMatch == null) {
            return "";
        }
        String str = "";
        for (SpotModelByPrefer.RegionDetailBean.PreferSsListBean.PerferMatchBean prefer : perferMatch) {
            // String concatenation writes a null value as the text "null".
            str += prefer.getValue();
            str += " · ";
        }
        // Strip the trailing separator
        if (str.length() >= 3) {
            // The separator " · " is three characters, so this removes exactly the last one. For
            // values A and B, "A · B · " becomes "A · B". An empty list leaves a string of length
            // 0, which skips this step.
            str = str.substring(0, str.length() - 3);
        }
        return str;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setMyOnAddClickListener(MyOnAddClickListener listener) {
        this.mListener = listener;
    }

    public interface MyOnAddClickListener {
        void onAddClick(int position, SpotModelByPrefer.RegionDetailBean.PreferSsListBean model);
    }
}
