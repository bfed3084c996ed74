/*
 * Shows the regions already chosen as a row of cards, each with a count of selected spots and days
 * for its region read from TempSelectSpotManager. Each image is sized from the screen width so
 * three cards fit across. Left and right padding depend on whether a card is first, last, or the
 * only one.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.viewholder.RecommendRegionSelectedHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class RecommendSelectedRegionRvAdapter extends RecyclerView.Adapter<RecommendRegionSelectedHolder> {
    private Context mContext;
    private List<SelectedRegionModel> mList;

    private int mOuterDivide; //内边距
    private int mInnerDivide; //每个item之间的外边距

    private WindowManager wm;
    private int windowWidth;//屏幕宽度，用于确定区域图片宽度

    public RecommendSelectedRegionRvAdapter(Context context, List<SelectedRegionModel> list) {
        mContext = context;
        mList = list;

        this.mOuterDivide = CommonUtils.dip2px(mContext, 24);
        this.mInnerDivide = CommonUtils.dip2px(mContext, 12);

        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Read once here and reused by every bind to size the images.
        windowWidth = wm.getDefaultDisplay().getWidth();

    }

    public void setList(List<SelectedRegionModel> list) {
        mList = list;
    }

    @Override
    public RecommendRegionSelectedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_region_selected, parent, false);
        return new RecommendRegionSelectedHolder(view);
    }

    //这里用于计算图片宽度
    @Override
    public void onBindViewHolder(RecommendRegionSelectedHolder holder, int position) {
        //利用屏幕宽度和边距来确定图片宽度
        int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 72)) / 3.0);
        // 72dp is the 24dp outer padding at both ends plus 12dp after each of the first two cards;
        // the remaining width is split in three. On a 1080px screen at 3x density, 72dp is 216px,
        // so each image is (1080 - 216) / 3 = 288px wide.
        holder.getItemRecommendRegionIvImage().getLayoutParams().width = clWidth;

        final SelectedRegionModel model = mList.get(position);
        ImageUtils.loadRoundImage(holder.getItemRecommendRegionIvImage(), model.getCoverImgUrl(), 6);
        holder.getItemRecommendRegionImageBg().setVisibility(View.VISIBLE);
        holder.getItemRecommendRegionTvName().setText(model.getRegionName());
        // Counts come from the shared TempSelectSpotManager by region id, so they reflect
        // selections made elsewhere as of bind time.
        String spotInfo = "已选 " + TempSelectSpotManager.getInstance().getSelectedSpotCount(model.getRegionId()) + " 景点\n用时 " + TempSelectSpotManager.getInstance().getSelectedSpotDaysCount(model.getRegionId()) + " 天";
        holder.getItemRecommendRegionTvSpotInfo().setText(spotInfo);
        // Day range one below to one above the default, followed by the heat percentage.
        String des = (model.getDefaultDay() - 1) + "～" + (model.getDefaultDay() + 1) + "天·热度" + model.getRegionHeat() + "%";
        holder.getItemRecommendRegionTvDes().setText(des);

        // The only card gets outer padding on both sides. The first gets outer left and inner
        // right, the last outer right only, and a middle card inner right only. Each gap between
        // cards is therefore 12dp.
        if (mList.size() == 1) {
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        } else if (position == 0) {
            holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
        } else if (position == mList.size() - 1) {
            holder.itemView.setPadding(0, 0, mOuterDivide, 0);
        } else {
            holder.itemView.setPadding(0, 0, mInnerDivide, 0);
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
