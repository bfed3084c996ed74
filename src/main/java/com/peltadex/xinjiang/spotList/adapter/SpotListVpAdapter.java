/*
 * Pages one spot-list fragment per category title and passes each fragment its category name and
 * page index as arguments. Titles come from the constructor list, but icons and category names
 * come from constant arrays indexed by the same position. Those arrays therefore need at least as
 * many entries as there are titles. A tab can be shown either as icon-prefixed text through
 * getPageTitle or as a custom view through getTabView.
 */
package com.peltadex.xinjiang.spotList.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.spotList.fragment.SpotListFragment;

import java.util.ArrayList;
import java.util.List;

public class SpotListVpAdapter extends FragmentPagerAdapter {
    private List<String> mTitleList = new ArrayList<>();
    private Context mContext;
    private int[] imageResId = Constants.CATEGORY_IMG;

    public SpotListVpAdapter(FragmentManager fm, List<String> titleList, Context context) {
        super(fm);
        this.mTitleList = titleList;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. Its "type" and "position" arguments are what
        // SpotListFragment.fetchData reads to pick its cache key and request filter.
        SpotListFragment fragment = new SpotListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", Constants.CATEGORY_NAME[position]);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size() > 0 ? mTitleList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Drawable image = ContextCompat.getDrawable(mContext, imageResId[position]);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // The leading character is replaced by the tab icon
        SpannableString sb = new SpannableString(" " + mTitleList.get(position));
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        // The span covers only index 0, the padding space, so the icon is drawn in place of that
        // space and the title text stays plain.
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }


    public View getTabView(int position, boolean isSelected) {
        // Shows the page icon and title, coloured with the primary colour when selected and
        // textColor3 otherwise. The vvLine view is always hidden.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab_route, null);
        TextView tv = (TextView) v.findViewById(R.id.tvTitle);
        tv.setText(mTitleList.get(position));
        tv.setTextColor(isSelected ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.textColor3));
        ImageView img = (ImageView) v.findViewById(R.id.ivIcon);
        View vv = v.findViewById(R.id.vvLine);
        vv.setVisibility(View.GONE);
        img.setImageResource(imageResId[position]);
        return v;
    }
}
