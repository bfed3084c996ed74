/*
 * Supplies ViewPager pages from a list of ChildBean entries and builds a different custom view for
 * each pType: an image page, a theme page with a title, or a strategy page with a title and a
 * description. Each page view is added to the container and returned as its own key object, which
 * is why isViewFromObject compares by identity and destroyItem removes the key as a View. Taps
 * open a web page in MallActivity, the theme detail or the strategy detail, each keyed by the
 * item's id.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.mall.activity.MallActivity;
import com.peltadex.xinjiang.strategy.activity.StrategyDetailActivity;
import com.peltadex.xinjiang.theme.activity.ThemeDetailActivity;
import com.peltadex.xinjiang.widgets.HomeVpImageView;
import com.peltadex.xinjiang.widgets.HomeVpStrategyView;
import com.peltadex.xinjiang.widgets.HomeVpThemeView;

import java.util.List;

public class HomeListVpAdapter extends PagerAdapter {

    private List<RealHomeModel.ChildrenBean.ChildBean> mList;
    private Context mContext;

    public HomeListVpAdapter(Context context,
                             List<RealHomeModel.ChildrenBean.ChildBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final RealHomeModel.ChildrenBean.ChildBean model = mList.get(position);

        // Pages are built fresh on every call with no reuse; the pager calls destroyItem when a
        // page leaves the range it keeps.
        switch (model.getpType()) {
            case 100:
                HomeVpImageView homeVpImageView = new HomeVpImageView(mContext);
                homeVpImageView.setImage(model.getImageUrl());
                homeVpImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page address is a fixed web URL with the item id appended, opened
                        // inside MallActivity.
                        mContext.startActivity(MallActivity
                                .getIntent(mContext,
                                        "http://m.trip.example/xinjiang/#/tripSpot/" + model.getId()));
                    }
                });
                // The view must be added to the container before it is returned, or the pager
                // would hold a key with nothing on screen.
                container.addView(homeVpImageView);

                return homeVpImageView;
            case 103:
                HomeVpThemeView homeVpThemeView = new HomeVpThemeView(mContext);
                homeVpThemeView.setImage(model.getImageUrl());
                homeVpThemeView.setTitle(model.getName());
                homeVpThemeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(ThemeDetailActivity
                                .getIntent(mContext, model.getId()));
                    }
                });
                container.addView(homeVpThemeView);
                return homeVpThemeView;
            case 104:
                HomeVpStrategyView homeVpStrategyView = new HomeVpStrategyView(mContext);
                homeVpStrategyView.setImage(model.getImageUrl());
                homeVpStrategyView.setTitle(model.getName());
                homeVpStrategyView.setDes(model.getDescription());
                homeVpStrategyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(StrategyDetailActivity
                                .getIntent(mContext, model.getId()));
                    }
                });
                container.addView(homeVpStrategyView);
                return homeVpStrategyView;
        }

        // A pType other than 100, 103 or 104 falls through to the base PagerAdapter
        // implementation.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each key returned by the three cases above is a View added to this container, so the
        // cast holds for those pages.
        container.removeView((View) object);
    }


}
