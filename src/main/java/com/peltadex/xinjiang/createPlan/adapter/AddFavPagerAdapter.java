/*
 * Supplies a tab pager of point-list fragments, one page per title, where each fragment gets a
 * type key and the region id through its arguments bundle. The title for a position comes from the
 * constructor list, and the type key and tab icon come from two parallel five-entry arrays indexed
 * by the same position. A tab can be drawn either as a spanned title with the icon inline
 * (getPageTitle) or as an inflated custom view coloured by selection (getTabView). setPrimaryItem
 * records the fragment the pager reports as primary, so callers can reach the visible page through
 * getmCurrentFragment.
 */
package com.peltadex.xinjiang.createPlan.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.createPlan.fragment.AddFavPointListFragment;

import java.util.ArrayList;
import java.util.List;

public class AddFavPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces this empty list, and the list passed in fixes the page count.
     */
    private List<String> mTitleList = new ArrayList<>();
    private AddFavPointListFragment mCurrentFragment;
    private Context mContext;
    private int mRegionId;
    /**
     * Type keys by position: entry i pairs with imageResId[i] and title i. The title list
     * therefore must not hold more than five entries, or getItem and getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String types[] = {"ss","tiyan","gouwu","meishi","yule"};
    private int[] imageResId = {R.drawable.ic_tab_spot, R.drawable.ic_tab_exp, R.drawable.ic_tab_shopping, R.drawable.ic_tab_food, R.drawable.ic_tab_ent};

    public AddFavPagerAdapter(FragmentManager fm, List<String> mTitleList, int mRegionId, Context context) {
        super(fm);
        this.mTitleList = mTitleList;
        this.mContext = context;
        this.mRegionId = mRegionId;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when no fragment for that position is already
        // attached, so the arguments bundle is the only way the type and region reach the page.
        AddFavPointListFragment fragment = new AddFavPointListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", types[position]);
        bundle.putInt("regionId", mRegionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives zero pages.
        return mTitleList.size() > 0 ? mTitleList.size() : 0;
    }

    /**
     * Tab title showing the tab icon in place of the first character.
     * @param position
     * @return
     */
    @Override public CharSequence getPageTitle(int position) {

        // The span replaces index 0, the leading space, so the title reads as the icon then the
        // page's title.
        Drawable image = ContextCompat.getDrawable(mContext, imageResId[position]);
        // ImageSpan draws the drawable within its bounds, and a fresh drawable has empty bounds,
        // so without this the icon would not show.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        SpannableString sb = new SpannableString(" " + mTitleList.get(position));
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

    public View getTabView(int position, boolean isSelected) {
        // The view is inflated without a parent, so the caller must attach it. The text colour is
        // fixed here, so the view must be rebuilt or recoloured when the selection changes.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab_route, null);
        TextView tv = (TextView) v.findViewById(R.id.tvTitle);
        tv.setText(mTitleList.get(position));
        tv.setTextColor(isSelected ? mContext.getResources().getColor(R.color.textColor3) : mContext.getResources().getColor(R.color.textColor6));
        ImageView img = (ImageView) v.findViewById(R.id.ivIcon);
        img.setImageResource(imageResId[position]);
        return v;
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The cast holds because getItem only ever creates AddFavPointListFragment pages.
        mCurrentFragment = (AddFavPointListFragment) object;

        super.setPrimaryItem(container, position, object);
    }

    public AddFavPointListFragment getmCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * Lets callers overwrite or clear the tracked page until the pager next reports a primary
     * item.
     */
    public void setmCurrentFragment(AddFavPointListFragment mCurrentFragment) {
        this.mCurrentFragment = mCurrentFragment;
    }
}
