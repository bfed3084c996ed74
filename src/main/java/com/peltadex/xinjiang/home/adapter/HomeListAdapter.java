/*
 * Renders the home screen as a vertical list of sections, one per ChildrenBean, and picks each
 * row's layout from the section's type code. Types 100, 103 and 104 use a ViewPager row, types 101
 * and 105–107 use a horizontal list row, and type 102 uses a row with tabs above a list.
 * getItemViewType passes the bean's type to onCreateViewHolder, which inflates the matching
 * holder. onBindViewHolder then fills the holder, attaches a nested adapter for the inner pager or
 * list, and wires a "show all" handler that opens another screen or switches the main tab. Row
 * paddings captured at creation are kept in fields so that binding can restore them on recycled
 * rows, and the last row gets extra bottom padding.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.activity.ArticleListActivity;
import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.home.viewholder.HomeListRvInsideHolder;
import com.peltadex.xinjiang.home.viewholder.HomeListRvWithTabHolder;
import com.peltadex.xinjiang.home.viewholder.HomeListVpInsideHolder;
import com.peltadex.xinjiang.lightspot.activity.LightSpotListActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.region.activity.RegionListActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyListActivity;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Sections in display order; each bean's type code is both its view type and the key for its
     * click behaviour.
     */
    private List<RealHomeModel.ChildrenBean> mList;
    private Context mContext;
    /**
     * Extra bottom padding in pixels, converted from 48dp in the constructor, and applied only to
     * the last section in onBindViewHolder.
     */
    private int padding;
    private int firstPadding;
    /**
     * These four fields hold the root-view padding of the most recently created row, copied in
     * onCreateViewHolder and written back in onBindViewHolder for every row except the last.
     */
    private int mRowPaddingLeft;
    private int mRowPaddingTop;
    private int mRowPaddingRight;
    private int mRowPaddingBottom;

    public void setFirstPadding(int firstPadding) {
        this.firstPadding = firstPadding;
    }

    /**
     * Only swaps the reference; RecyclerView will not redraw until the caller sends a notify call
     * on this adapter.
     */
    public void setList(List<RealHomeModel.ChildrenBean> list) {
        mList = list;
    }

    public HomeListAdapter(List<RealHomeModel.ChildrenBean> list, Context context) {
        mList = list;
        mContext = context;

        // Both values are dp converted to pixels once, so they follow the density of the context
        // passed in.
        padding = CommonUtils.dip2px(mContext, 48);
        firstPadding = CommonUtils.dip2px(mContext, 10);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it must be one of the listed section types; any
        // other value leaves holder null and the padding reads below would fail.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            // sections shown in a ViewPager
            case 100:
            case 103:
            case 104:
                View vp_inside = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_home_list_vp_inside, parent, false);
                holder = new HomeListVpInsideHolder(vp_inside);
                break;
            // sections shown in a horizontal RecyclerView
            case 101:
            case 105:
            case 106:
            case 107:
                View rv_inside = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_home_list_rv_inside, parent, false);
                holder = new HomeListRvInsideHolder(rv_inside);
                break;
            // section with tabs above a horizontal RecyclerView
            case 102:
                View rv_with_tab = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_home_list_rv_with_tab, parent, false);
                holder = new HomeListRvWithTabHolder(rv_with_tab);
                break;
        }
        // The layout's own padding is read before any binding changes it, so onBindViewHolder can
        // restore it on a row that was earlier bound as the last section.
        mRowPaddingLeft = holder.itemView.getPaddingLeft();
        mRowPaddingTop = holder.itemView.getPaddingTop();
        mRowPaddingRight = holder.itemView.getPaddingRight();
        mRowPaddingBottom = holder.itemView.getPaddingBottom();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        RealHomeModel.ChildrenBean model = mList.get(position);

        // Horizontal-list sections get a fresh horizontal LinearLayoutManager and a new
        // HomeListRvItemAdapter on every bind; the inner adapter receives the whole section and
        // builds its cards from the section type.
        if (holder instanceof HomeListRvInsideHolder) {

            ((HomeListRvInsideHolder) holder).getItemFragmentHomeListTvTitle().setText(model.getTitle());

            // The show-all text and arrow are toggled together and set on every bind, because a
            // recycled holder may still show the state of another section.
            if (model.isShowAll()) {

                ((HomeListRvInsideHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.VISIBLE);
                ((HomeListRvInsideHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.VISIBLE);
            } else {
                ((HomeListRvInsideHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.GONE);
                ((HomeListRvInsideHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.GONE);
            }

            ((HomeListRvInsideHolder) holder).getItemFragmentHomeListTvShowAll().setOnClickListener(new View.OnClickListener() {
                // The listener is set whatever isShowAll says, but a GONE view cannot be clicked.
                // Type 105 casts the context to MainActivity and selects tab index 1 instead of
                // starting a screen, so a 105 section needs a MainActivity context. Types 106 and
                // 107 open the same article list screen with a title and the numbers 4 and 2. Any
                // other type does nothing on click.
                @Override
                public void onClick(View v) {
                    switch (model.getType()){
                        case 101:
                            mContext.startActivity(RegionListActivity.getIntent(mContext));
                            break;
                        case 105:
                            ((MainActivity)mContext).mTabLayout.getTabAt(1).select();
                            break;
                        case 106:
                            mContext.startActivity(ArticleListActivity.getIntent(mContext,"精选专题",4));
                            break;
                        case 107:
                            mContext.startActivity(ArticleListActivity.getIntent(mContext,"精选线路",2));
                            break;
                    }
                }
            });

            // Only icon types 200 and 201 load a drawable; any other value leaves the image a
            // recycled holder already had.
            switch (model.getIconType()) {
                case 200:
                    ImageUtils.loadImage(((HomeListRvInsideHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_green);
                    break;
                case 201:
                    ImageUtils.loadImage(((HomeListRvInsideHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_orange);
                    break;
            }

            ((HomeListRvInsideHolder) holder).getItemFragmentHomeListRv()
                    .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ((HomeListRvInsideHolder) holder).getItemFragmentHomeListRv()
                    .setAdapter(new HomeListRvItemAdapter(model, mContext));
        } else if (holder instanceof HomeListRvWithTabHolder) {

            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListTvTitle().setText(model.getTitle());
            // Same show-all toggle as the horizontal-list row, reapplied on every bind for
            // recycled holders.
            if (model.isShowAll()) {
                ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.VISIBLE);
                ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.VISIBLE);
            } else {
                ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.GONE);
                ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.GONE);
            }

            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListTvShowAll().setOnClickListener(new View.OnClickListener() {
                // In the tabbed section the click ignores the bean and always opens the mall web
                // screen at one fixed address.
                @Override
                public void onClick(View v) {
                    mContext.startActivity(MallActivity.getIntent(mContext,"http://m.tourguide.example/xinjiang/#/POIList/3256"));
                }
            });

            // As above, only icon types 200 and 201 change the icon.
            switch (model.getIconType()) {
                case 200:
                    ImageUtils.loadImage(((HomeListRvWithTabHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_green);
                    break;
                case 201:
                    ImageUtils.loadImage(((HomeListRvWithTabHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_orange);
                    break;
            }


            // The item list starts with the first child's list, so get(0) requires at least one
            // child bean. Both inner adapters come from getChildBeans, so tab position i maps to
            // getChildBeans().get(i). At the end of each bind the list background is reset to the
            // cultural drawable, whatever tab the recycled row showed before.
            final HomeListRvItemWithTabAdapter mListAdapter = new HomeListRvItemWithTabAdapter(mContext, model.getChildBeans().get(0).getChildBeanList());
            HomeListRvItemTabAdapter mTabAdapter = new HomeListRvItemTabAdapter(mContext, model.getChildBeans());

            // A tab click swaps the item adapter's list to that child's list and redraws it. It
            // then sets the background from the spot type: 300 cultural, 301 experience, 302
            // nature, 303 food, 304 shopping. Any other value keeps the current background.
            mTabAdapter.setOnTabClickListener(new HomeListRvItemTabAdapter.OnTabClickListener() {
                @Override
                public void onTabClick(int position, int spotType) {
                    mListAdapter.setList(model.getChildBeans().get(position).getChildBeanList());
                    mListAdapter.notifyDataSetChanged();

                    // background depends on the selected spot type
                    switch (spotType) {
                        case 300:
                            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_cultural));
                            break;
                        case 302:
                            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_nature));
                            break;
                        case 303:
                            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_food));
                            break;
                        case 301:
                            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_experience));
                            break;
                        case 304:

                            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_shopping));
                            break;
                    }
                }
            });

            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRvTab()
                    .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRvTab()
                    .setAdapter(mTabAdapter);

            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                    .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                    .setAdapter(mListAdapter);
            ((HomeListRvWithTabHolder) holder).getItemFragmentHomeListRv()
                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_cultural));
        } else if (holder instanceof HomeListVpInsideHolder) {

            ((HomeListVpInsideHolder) holder).getItemFragmentHomeListTvTitle().setText(model.getTitle());

            // Pager sections follow the same icon rule: only 200 and 201 load a drawable.
            switch (model.getIconType()) {
                case 200:
                    ImageUtils.loadImage(((HomeListVpInsideHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_green);
                    break;
                case 201:
                    ImageUtils.loadImage(((HomeListVpInsideHolder) holder).getItemFragmentHomeListIvIcon(), R.drawable.ic_home_orange);
                    break;
            }
            // The extra background view behind the pager is visible only for type 104 sections.
            if (model.getType() == 104) {
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListVpBg()
                        .setVisibility(View.VISIBLE);
            } else {
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListVpBg()
                        .setVisibility(View.GONE);
            }

            // After this toggle the pager keeps two pages alive on each side of the current one
            // and gets a new HomeListVpAdapter over the section's children on every bind.
            if (model.isShowAll()) {
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.VISIBLE);
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.VISIBLE);
            } else {
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListTvShowAll().setVisibility(View.GONE);
                ((HomeListVpInsideHolder) holder).getItemFragmentHomeListIvArrow().setVisibility(View.GONE);
            }

            ((HomeListVpInsideHolder) holder).getItemFragmentHomeListTvShowAll().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only types 100 and 104 have a show-all target; a type 103 section ignores
                    // the click.
                    switch (model.getType()) {
                        case 100:
                            mContext.startActivity(LightSpotListActivity.getIntent(mContext));
                            break;
                        case 104:
                            mContext.startActivity(StrategyListActivity.getIntent(mContext));
                            break;
                    }
                }
            });
            ((HomeListVpInsideHolder) holder).getItemFragmentHomeListVp().setOffscreenPageLimit(2);

            ((HomeListVpInsideHolder) holder).getItemFragmentHomeListVp()
                    .setAdapter(new HomeListVpAdapter(mContext, model.getChildBeans()));

        }

        // Only the last section receives the bottom padding. Every other position gets its
        // layout's padding back, since holders are recycled.
        if (position == mList.size() - 1) {

            // The last section gets zero left, top and right padding, and `padding` at the bottom;
            // with five sections this branch runs at position 4 only.
            holder.itemView.setPadding(0, 0, 0, padding);
        } else {
            // The restored values come from the latest onCreateViewHolder call, so this matches
            // each row only while all three row layouts share the same root padding.
            holder.itemView.setPadding(mRowPaddingLeft, mRowPaddingTop, mRowPaddingRight, mRowPaddingBottom);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The section's type code is used directly as the view type, so the same numbers drive
        // onCreateViewHolder's switch and the click handlers.
        return mList.get(position).getType();
    }
}
