/*
 * Pages a fixed list of prebuilt map detail cards: each page attaches the card at its position to
 * the pager's container, and the card is detached again when the pager drops that page.
 */
package com.peltadex.xinjiang.detail.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.widgets.MapDetailCard;

import java.util.List;

/**
 * Card pager of PoiMapDetailActivity: page i is the prebuilt card i.
 */
public class PoiMapDetailVpAdapter extends PagerAdapter {
    private List<MapDetailCard> mCardList;

    public PoiMapDetailVpAdapter(List<MapDetailCard> cardList) {
        mCardList = cardList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager shows nothing instead of failing.
        return mCardList == null ? 0 : mCardList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the card view itself as the
        // page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MapDetailCard card = mCardList.get(position);
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
