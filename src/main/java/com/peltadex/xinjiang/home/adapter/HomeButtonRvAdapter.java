/*
 * Fills one page of home-screen shortcut buttons. Each HomeButtonChildModel supplies a name, an
 * icon and a type code, and a tap opens a screen chosen by that type. Types 3, 5, 7, 10 and 12
 * open MallActivity with a web address, which is fixed in code for type 3 and read from the model
 * for the others. Types 6 and 11 switch tabs on MainActivity instead of starting an activity. A
 * null list counts as zero items.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.activity.ArticleListActivity;
import com.peltadex.xinjiang.createPlan.activity.ProvinceMapActivity;
import com.peltadex.xinjiang.home.model.HomeButtonModel;
import com.peltadex.xinjiang.home.viewholder.HomeButtonRvHolder;
import com.peltadex.xinjiang.lightspot.activity.LightSpotListActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.region.activity.RegionListActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyListActivity;
import com.peltadex.xinjiang.utils.ImageUtils;

import java.util.List;

public class HomeButtonRvAdapter extends RecyclerView.Adapter<HomeButtonRvHolder> {

    private List<HomeButtonModel.HomeButtonChildModel> mList;
    private Context mContext;

    public HomeButtonRvAdapter(List<HomeButtonModel.HomeButtonChildModel> list, Context context) {
        mList = list;
        mContext = context;
    }

    //============== View 加载相关 ===============

    @Override
    public HomeButtonRvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, while attaching the row stays with the RecyclerView.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_button_rv, parent, false);
        HomeButtonRvHolder holder = new HomeButtonRvHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeButtonRvHolder holder, int position) {
        // Final so that the click listener reads the model bound to this row when it was bound.
        final HomeButtonModel.HomeButtonChildModel model = mList.get(position);
        holder.getItemHomeButtonTvName().setText(model.getName());
        ImageUtils.loadImage(holder.getItemHomeButtonIvIcon(), model.getImageResource());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type outside 1 to 12 matches no case, so the tap does nothing.
                switch (model.getType()){
                    case 1:
                        String proviceCode = "3256";// 新疆
                        String proviceNameCn = "新疆";
                        // The province code is kept as a string and turned into an int by
                        // Integer.valueOf before it goes into the intent with the display name.
                        mContext.startActivity(ProvinceMapActivity.getIntent(mContext, Integer.valueOf(proviceCode), -1, 0, 2, proviceNameCn));
                        break;

                    // 新疆地区
                    case 2:
                        mContext.startActivity(RegionListActivity.getIntent(mContext));
                        break;

                    case 3:
                        // Unlike types 5, 7, 10 and 12, this page address is fixed in code rather
                        // than read from the model.
                        mContext.startActivity(MallActivity.getIntent(mContext,"http://m.app.example/xinjiang/#/POIList/3256"));
                        break;

                    // 景点点亮
                    case 4:
                        mContext.startActivity(LightSpotListActivity.getIntent(mContext));
                        break;

                    case 5:
                        mContext.startActivity(MallActivity.getIntent(mContext,model.getUrl()));
                        break;

                    case 6:
                        ((MainActivity)mContext).mTabLayout.getTabAt(1).select();
                        break;

                    case 7:
                        mContext.startActivity(MallActivity.getIntent(mContext,model.getUrl()));
                        break;

                    // 游玩攻略
                    case 8:
                        mContext.startActivity(StrategyListActivity.getIntent(mContext));
                        break;

                    case 9:
                        mContext.startActivity(ArticleListActivity.getIntent(mContext, "精选专题", 4));
                        break;

                    case 10:
                        mContext.startActivity(MallActivity.getIntent(mContext,model.getUrl()));
                        break;

                    case 11:
                        ((MainActivity)mContext).mTabLayout.getTabAt(3).select();
                        break;

                    case 12:
                        mContext.startActivity(MallActivity.getIntent(mContext,model.getUrl()));
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
