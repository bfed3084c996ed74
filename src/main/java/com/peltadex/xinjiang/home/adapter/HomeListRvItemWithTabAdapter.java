/*
 * Binds ChildBean entries into image cards in a RecyclerView, each showing a rounded image, a name
 * and a description. Each card's image width comes from the screen width, so about two and a half
 * cards fit across. Tapping the image opens the scenic spot detail screen for that item's id. The
 * list can be swapped with setList.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.home.viewholder.HomeListArticleHolder;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class HomeListRvItemWithTabAdapter extends RecyclerView.Adapter<HomeListArticleHolder> {

    private Context mContext;
    private List<RealHomeModel.ChildrenBean.ChildBean> mList;
    private int mOuterDivide;
    private int mInnerDivide;
    private WindowManager wm;
    private int windowWidth;

    /**
     * Only replaces the reference; the caller must notify the adapter for the RecyclerView to
     * redraw.
     */
    public void setList(List<RealHomeModel.ChildrenBean.ChildBean> list) {
        mList = list;
    }

    public HomeListRvItemWithTabAdapter(Context context,
                                        List<RealHomeModel.ChildrenBean.ChildBean> list) {
        mContext = context;
        mList = list;
        // Both paddings are 10dp, so with the position rules below the ends and the gaps between
        // cards are all 10dp.
        mOuterDivide = CommonUtils.dip2px(mContext, 10);
        mInnerDivide = CommonUtils.dip2px(mContext, 10);

        wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        // Read once here, so the card width follows the screen width at construction time.
        windowWidth = wm.getDefaultDisplay().getWidth();
    }

    @Override
    public HomeListArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_fragment_home_list_article, parent, false);
        return new HomeListArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeListArticleHolder holder, int position) {

        final RealHomeModel.ChildrenBean.ChildBean model = mList.get(position);

        // set width
        double des = 2.5;
        // Example: if dip2px gives 162 px for 54dp on a 1080 px wide screen, (1080 - 162) / 2.5 =
        // 367.2, which the cast truncates to 367 px.
        int clWidth = (int) ((windowWidth
                - CommonUtils.dip2px(mContext, 54)) / des);
        holder.getItemFragmentHomeListArticleIv().getLayoutParams().width = clWidth;

        ImageUtils.loadRoundImage(holder.getItemFragmentHomeListArticleIv(),
                model.getImageUrl() + "-Newdeer11", 6);
        holder.getItemFragmentHomeListArticleTvTitle().setText(model.getName());
        holder.getItemFragmentHomeListArticleTvDes().setText(model.getDescription());
        // Only the image is clickable; the title and description do not open the detail screen.
        holder.getItemFragmentHomeListArticleIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = ScenicSpotDetailActivity.getIntent(
                        mContext,
                        model.getId());
                mContext.startActivity(intent);
            }
        });

        // The first item also gets left padding, the last gets right padding only, and a lone item
        // gets both.
        if (mList.size() == 1) {
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        } else {
            if (position == 0) {
                holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
            } else if (position == mList.size() - 1) {
                holder.itemView.setPadding(0, 0, mOuterDivide, 0);
            } else {
                holder.itemView.setPadding(0, 0, mInnerDivide, 0);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
