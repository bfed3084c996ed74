/*
 * Fills the horizontal card strip inside one home section, where every card takes the parent
 * section's type: destinations (101), plans (105), articles (106) or routes (107). getItemViewType
 * returns that single type for every position, and onCreateViewHolder inflates the matching card
 * layout. onBindViewHolder sizes each card from the screen width read in the constructor, loads
 * the image and text, and opens a detail screen on click. Horizontal gaps come from two dp values
 * converted once: an outer gap at the strip's two ends and an inner gap between cards.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.activity.PlanOverviewActivity;
import com.peltadex.xinjiang.detail.H5DetailActivity;
import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.home.viewholder.HomeListArticleHolder;
import com.peltadex.xinjiang.home.viewholder.HomeListDestinationHolder;
import com.peltadex.xinjiang.home.viewholder.HomeListPlanHolder;
import com.peltadex.xinjiang.home.viewholder.HomeListRouteHolder;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

/**
 * Description 首页地区线路计划
 */

public class HomeListRvItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = HomeListRvItemAdapter.class.getSimpleName();

    private Context mContext;
    private RealHomeModel.ChildrenBean mModel;

    private List<RealHomeModel.ChildrenBean.ChildBean> mList;
    /**
     * The outer gap pads the left edge of the first card and the right edge of the last card; the
     * inner gap sits to the right of every other card.
     */
    private int mOuterDivide;
    private int mInnerDivide;
    private WindowManager wm;
    /**
     * Screen width in pixels, read once at construction, so a later size change is not reflected
     * in card widths.
     */
    private int windowWidth;

    //首页，传24,10
    public HomeListRvItemAdapter(RealHomeModel.ChildrenBean model, Context context) {

        mContext = context;
        mModel = model;
        mList = model.getChildBeans();

        mOuterDivide = CommonUtils.dip2px(mContext,24);
        mInnerDivide = CommonUtils.dip2px(mContext,10);
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowWidth = wm.getDefaultDisplay().getWidth();//屏幕宽
    }

    /**
     * Same as the first constructor, but the caller chooses the outer and inner gaps in dp.
     */
    public HomeListRvItemAdapter(RealHomeModel.ChildrenBean model, Context context, int outerDivide, int innerDivide) {
        mContext = context;
        mModel = model;
        mList = model.getChildBeans();

        mOuterDivide = CommonUtils.dip2px(mContext,outerDivide);
        mInnerDivide = CommonUtils.dip2px(mContext,innerDivide);
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowWidth = wm.getDefaultDisplay().getWidth();//屏幕宽
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always mModel.getType(), so one adapter instance only creates one kind of
        // holder; a type other than 101, 105, 106 or 107 leaves holder null.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 101:
                View destination = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_home_list_destination, parent, false);
                holder = new HomeListDestinationHolder(destination);
                break;
            case 105:
                View plan = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_home_list_plan, parent, false);
                holder = new HomeListPlanHolder(plan);
                break;
            case 106:
                View article = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_home_list_article, parent, false);
                holder = new HomeListArticleHolder(article);
                break;
            case 107:
                View route = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fragment_home_list_route, parent, false);
                holder = new HomeListRouteHolder(route);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        /*
         * 地区：1/3.1
         * 计划：1/2.1
         * 文章：1/1.5
         * 线路：1/1.2
         * */
        final RealHomeModel.ChildrenBean.ChildBean model = mList.get(position);

        if (holder instanceof HomeListDestinationHolder) {

            // Image and title share one width, so a little over three cards fit across the screen.
            // For example, with a width of 1080px and 54dp converting to 162px, (1080 − 162) / 3.1
            // = 296.1, which truncates to 296px.
            int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 54)) / 3.1);

            ((HomeListDestinationHolder) holder).getItemFragmentHomeListDestinationIv()
                    .getLayoutParams().width = clWidth;

            ((HomeListDestinationHolder) holder).getItemFragmentHomeListDestinationTvTitle()
                    .getLayoutParams().width = clWidth;

            ImageUtils.loadRoundImage(((HomeListDestinationHolder) holder).getItemFragmentHomeListDestinationIv(), model.getImageUrl()+"-Newdeer23.500", 6);
            ((HomeListDestinationHolder) holder).getItemFragmentHomeListDestinationTvTitle().setText(model.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the mall web screen at a fixed address with this destination's id
                    // appended.
                    mContext.startActivity(MallActivity.getIntent(mContext, "http://m.tourguide.example/xinjiang/#/regIndex/"+model.getId()));
                }
            });
        }


        if (holder instanceof HomeListPlanHolder) {

            // Plan cards divide by 2.1 so just over two fit. For example, with 44dp converting to
            // 132px: (1080 − 132) / 2.1 = 451.4, which becomes 451px.
            int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 44)) / 2.1);
            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanIv()
                    .getLayoutParams().width = clWidth;
            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanTvPrefer()
                    .getLayoutParams().width = clWidth;
            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanTvTitle()
                    .getLayoutParams().width = clWidth;


            ImageUtils.loadRoundImage(((HomeListPlanHolder) holder).getItemFragmentHomeListPlanIv(), model.getImageUrl()+"-Newdeer23.500",6);

            // getPreferBeanList must be non-null. For values A, B, C, D the text is "A · B · C"; a
            // single value gets no separator, and an empty list gives empty text.
            List<RealHomeModel.ChildrenBean.ChildBean.PreferBean> preferList = model.getPreferBeanList();
            StringBuffer preferBuffer = new StringBuffer();


            //最多显示三个偏好
            int num = preferList.size() <= 3 ? preferList.size() : 3;

            for (int i = 0; i < num; i++) {
                preferBuffer.append(preferList.get(i).getValue());
                if (i < num - 1) {
                    preferBuffer.append(" · ");
                }
            }

            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanTvPrefer().setText(preferBuffer.toString());


            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanTvTitle().setText(model.getName());

            // getUser must be non-null, because both its photo and its nickname are read.
            ImageUtils.loadCircleImage(((HomeListPlanHolder) holder).getItemFragmentHomeListPlanIvPhoto(), model.getUser().getPhoto());
            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanTvUserName()
                    .setText(model.getUser().getNickName());

            ((HomeListPlanHolder) holder).getItemFragmentHomeListPlanIv().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the plan image is clickable, not the whole card; it passes the plan id,
                    // 1 and null to PlanOverviewActivity.
                    mContext.startActivity(PlanOverviewActivity.getIntent(mContext,model.getId(),1,null));

                }
            });
        }

        if (holder instanceof HomeListArticleHolder) {

            // Article cards take about two thirds of the width. For example, with 34dp converting
            // to 102px: (1080 − 102) / 1.5 = 652px.
            int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 34)) / 1.5);
            ((HomeListArticleHolder) holder).getItemFragmentHomeListArticleIv()
                    .getLayoutParams().width = clWidth;
            ((HomeListArticleHolder) holder).getItemFragmentHomeListArticleTvTitle()
                    .getLayoutParams().width = clWidth;
            ((HomeListArticleHolder) holder).getItemFragmentHomeListArticleTvDes()
                    .getLayoutParams().width = clWidth;


            ImageUtils.loadRoundImage(((HomeListArticleHolder) holder).getItemFragmentHomeListArticleIv(), model.getImageUrl() + "-Newdeer11.500",6);
            ((HomeListArticleHolder) holder).getItemFragmentHomeListArticleTvTitle().setText(model.getName());
            ((HomeListArticleHolder) holder).getItemFragmentHomeListArticleTvDes().setText(model.getDescription());

            // Article and route cards both open H5DetailActivity with the id, the name and the
            // image URL without the size suffix used for loading.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(H5DetailActivity.getIntent(mContext,model.getId(),model.getName(),model.getImageUrl()));
                }
            });

        }

        if (holder instanceof HomeListRouteHolder) {

            // Route cards use the same 34dp offset divided by 1.2, so (1080 − 102) / 1.2 = 815px.
            // Both ASCII and full-width commas in getTag become " · ", so "a,b，c" shows as "a · b
            // · c"; getTag must be non-null.
            int clWidth = (int) ((windowWidth - CommonUtils.dip2px(mContext, 34)) / 1.2);
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteIv()
                    .getLayoutParams().width = clWidth;
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvTitle()
                    .getLayoutParams().width = clWidth;
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvDes()
                    .getLayoutParams().width = clWidth;
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvPrefer()
                    .getLayoutParams().width = clWidth;

            ImageUtils.loadRoundImage(((HomeListRouteHolder) holder).getItemFragmentHomeListRouteIv(), model.getImageUrl()+"-Newdeer169",6);
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvTitle().setText(model.getName());
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvDes().setText(model.getDescription());
            ((HomeListRouteHolder) holder).getItemFragmentHomeListRouteTvPrefer().setText(
                    model.getTag().replace(",", " · ")
                            .replace("，", " · ")
            );

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity( H5DetailActivity.getIntent(mContext,model.getId(),model.getName(),model.getImageUrl()));
                }
            });
        }






        //布局边距
        if (mList.size() == 1) {
            // A lone card gets the outer gap on both sides. Every branch sets top and bottom to 0
            // and overwrites the layout's padding.
            holder.itemView.setPadding(mOuterDivide, 0, mOuterDivide, 0);
        } else if (position == 0) {
            // The first of several cards takes the outer gap on its left and the inner gap on its
            // right. For example, three cards at 24dp and 10dp lay out as 24|A|10, B|10, C|24.
            holder.itemView.setPadding(mOuterDivide, 0, mInnerDivide, 0);
        } else if (position == mList.size() - 1) {
            // The last card has only the outer gap on its right; its left spacing comes from the
            // previous card's right padding.
            holder.itemView.setPadding(0, 0, mOuterDivide, 0);
        } else {
            holder.itemView.setPadding(0, 0, mInnerDivide, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The parent section's type is returned for every position, so all cards in one strip
        // share a single layout.
        return mModel.getType();
    }
}
