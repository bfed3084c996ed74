/*
 * Turns a list of ChildBean entries into tab titles in a RecyclerView. Each bind sets the title
 * text, picks a background drawable from the spot type, and pads the item by its place in the
 * list. Taps on a title are passed on, with position and spot type, to whatever OnTabClickListener
 * is set when the tap happens, so the listener may be attached before or after binding.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.home.model.RealHomeModel;
import com.peltadex.xinjiang.home.viewholder.HomeRvTabHolder;
import com.peltadex.xinjiang.utils.CommonUtils;

import java.util.List;

public class HomeListRvItemTabAdapter extends RecyclerView.Adapter<HomeRvTabHolder> {

    private static final String TAG = "TabAdapter";
    private Context mContext;
    private List<RealHomeModel.ChildrenBean.ChildBean> mList;
    private int mOuterDivide;
    private int mInnerDivide;
    /**
     * Read at click time rather than at bind time, so it can be set or replaced after rows are
     * bound; while it is null, taps do nothing.
     */
    private OnTabClickListener mListener;

    public HomeListRvItemTabAdapter(Context context,
                                    List<RealHomeModel.ChildrenBean.ChildBean> list) {
        mContext = context;
        mList = list;
        // Outer padding goes on the two ends of the list and inner padding after each earlier
        // item, so the row starts and ends 24dp in and the items sit 10dp apart.
        mOuterDivide = CommonUtils.dip2px(mContext, 24);
        mInnerDivide = CommonUtils.dip2px(mContext, 10);
    }

    @Override
    public HomeRvTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_rv_tab, parent, false);
        return new HomeRvTabHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeRvTabHolder holder, final int position) {

        final RealHomeModel.ChildrenBean.ChildBean model = mList.get(position);

        holder.getItemHomeRvTabTvTitle().setText(model.getName());

        // background by spot type: 300 cultural, 301 experience, 302 nature, 303 food, 304 shopping
        switch (model.getSpotType()) {
            case 300:
                holder.getItemHomeRvTabTvTitle().setBackground(
                        mContext.getResources().getDrawable(R.drawable.bg_home_cultural));
                break;
            case 301:
                holder.getItemHomeRvTabTvTitle().setBackground(
                        mContext.getResources().getDrawable(R.drawable.bg_home_experience));
                break;
            case 302:
                holder.getItemHomeRvTabTvTitle().setBackground(
                        mContext.getResources().getDrawable(R.drawable.bg_home_nature));
                break;
            case 303:
                holder.getItemHomeRvTabTvTitle().setBackground(
                        mContext.getResources().getDrawable(R.drawable.bg_home_food));
                break;
            case 304:
                holder.getItemHomeRvTabTvTitle().setBackground(
                        mContext.getResources().getDrawable(R.drawable.bg_home_shopping));
                break;
        }

        // Example with three items: position 0 gets 24dp left and 10dp right, position 1 gets 10dp
        // right, and position 2 gets 24dp right, so each gap is 10dp and each end is 24dp. A
        // single item gets 24dp on both sides.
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

        // The listener captures this bind's position and model, so a tap reports the values from
        // the last time this holder was bound.
        holder.getItemHomeRvTabTvTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onTabClick(position, model.getSpotType());
                }
            }
        });

    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public interface OnTabClickListener {
        void onTabClick(int position, int spotType);
    }
}
