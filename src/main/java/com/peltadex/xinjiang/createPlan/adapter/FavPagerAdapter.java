/*
 * Supplies the tabbed pages of points of interest. Each page is a PoiListFragment told its
 * category and position, and each tab shows an icon with its title. The titles list sets the page
 * count, while the category names and the icons are indexed by the same position, so positions
 * must stay within all three.
 */
package com.peltadex.xinjiang.createPlan.adapter;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.fragment.PoiListFragment;

import java.util.ArrayList;
import java.util.List;

public class FavPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<String> mTitleList = new ArrayList<>();

    /**
     * One icon per tab, indexed by page position. Both getPageTitle and getTabView read it, so
     * only positions 0 to 4 have an icon.
     */
    private int[] imageResId = {
            R.drawable.ic_tab_spot,
            R.drawable.ic_tab_exp,
            R.drawable.ic_tab_shopping,
            R.drawable.ic_tab_food,
            R.drawable.ic_tab_ent
    };

    public FavPagerAdapter(FragmentManager fm, List<String> titleList, Context context) {
        super(fm);
        this.mTitleList = titleList;
        this.mContext = context;
    }


    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, but FragmentPagerAdapter calls this only when no
        // fragment for the position is already attached. The category name and position travel in
        // the arguments bundle under the keys type and position.
        PoiListFragment fragment = new PoiListFragment();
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
        // The bounds must be set before the drawable is wrapped in the ImageSpan, because the span
        // draws it at those bounds.
        Drawable image = ContextCompat.getDrawable(mContext, imageResId[position]);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // Replace the leading space with the tab icon
        SpannableString sb = new SpannableString(" " + mTitleList.get(position));
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BASELINE);
        // The text is a space followed by the title. The span covers index 0 only, so the icon
        // replaces the space and the title stays after it.
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public View getTabView(int position, boolean selected) {
        // Builds a custom tab view. The title uses the primary colour when selected and textColor3
        // otherwise, the line view is hidden, and the icon comes from imageResId. Inflating with a
        // null parent drops the root's layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab_route, null);
        TextView tv = (TextView) v.findViewById(R.id.tvTitle);
        tv.setText(mTitleList.get(position));
        tv.setTextColor(selected ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.textColor3));
        ImageView img = (ImageView) v.findViewById(R.id.ivIcon);
        View line = v.findViewById(R.id.vvLine);
        line.setVisibility(View.GONE);
        img.setImageResource(imageResId[position]);
        return v;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
