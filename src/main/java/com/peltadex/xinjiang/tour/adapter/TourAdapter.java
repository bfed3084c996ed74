/*
 * Builds each guide page on demand by inflating item_tour, filling it from the TourItem at that
 * position and adding it to the pager's container. The inflated view is also the page key:
 * isViewFromObject matches by identity, and destroyItem removes that same view. The list is kept
 * as given and read on every count and page build.
 */
package com.peltadex.xinjiang.tour.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.tour.model.TourItem;

import java.util.List;

/**
 * Guide pages of TourActivity: one page per TourItem (image and two lines of text). A tap on a page
 * reports onTourClicked.
 */
public class TourAdapter extends PagerAdapter {
    private Context mContext;
    private List<TourItem> mList;
    private onGuideClickListener mListener;

    public TourAdapter(Context context, List<TourItem> list, onGuideClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public int getCount() {
        // Reads the caller's list live. After that list changes, notifyDataSetChanged is needed
        // for the pager to pick up the new count.
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added with addView below, once it is filled.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tour, container, false);
        TourItem item = mList.get(position);
        // A page without an image (0) keeps the layout's background.
        if (item.getImage() != 0) {
            ((ImageView) view.findViewById(R.id.itemTourIv)).setImageResource(item.getImage());
        }
        ((TextView) view.findViewById(R.id.itemTourTvFirstLine)).setText(item.getFirstLine());
        ((TextView) view.findViewById(R.id.itemTourTvSecondLine)).setText(item.getSecondLine());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps on the pages do nothing.
                if (mListener != null) {
                    mListener.onTourClicked();
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    public interface onGuideClickListener {
        void onTourClicked();
    }
}
