/*
 * Fills an AdapterView list with search results and colors the first match of the search keyword
 * in each name. Rows are recycled through a SearchListHolder kept in the row's tag. Tapping a row
 * stores the result as a search history entry through UserDBHelper and then opens the scenic spot
 * detail screen for that result's id.
 */
package com.peltadex.xinjiang.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.home.model.SearchHistoryModel;
import com.peltadex.xinjiang.home.model.SearchResultModel;
import com.peltadex.xinjiang.home.viewholder.SearchListHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns zero before setList is called.
     */
    private List<SearchResultModel.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private String mKeyword;

    public SearchResultAdapter(Context context, String keyword) {
        mContext = context;
        mKeyword = keyword;
    }

    /**
     * Swaps the reference only; the caller must call notifyDataSetChanged for the list to refresh.
     */
    public void setList(List<SearchResultModel.ListBean> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        SearchListHolder holder;
        // A new row is inflated and given a holder only when there is no recycled view; otherwise
        // the holder stored in the tag is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_search_list, null);

            holder = new SearchListHolder(view);
            view.setTag(holder);
        } else {
            holder = (SearchListHolder) view.getTag();
        }

        // highlight the keyword in the item title
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
        String temp = mList.get(position).getName();
        // Example: the name "Tianchi Lake" with the keyword "Lake" gives start 8 and end 12, so
        // only those four characters are colored. A keyword that is not found gives -1, and no
        // span is set. Only the first match is colored.
        int start = temp.indexOf(mKeyword);
        int end = start + mKeyword.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(temp);
        if (start >= 0) {
            builder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.getItemSearchTv().setText(builder);

        // set item divider
        if (position == mList.size() - 1) {
            holder.getItemDivider().setVisibility(View.GONE);
        } else {
            holder.getItemDivider().setVisibility(View.VISIBLE);
        }

        // set onclick
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SearchHistoryModel historyModel = new SearchHistoryModel(mList.get(position).getName(),
                        mList.get(position).getId(), "ss");
                UserDBHelper.getInstance(mContext).addSearchHistory(historyModel);

                Intent intent = ScenicSpotDetailActivity.getIntent(
                        mContext,
                        mList.get(position).getId());
                mContext.startActivity(intent);
            }
        });

        return view;
    }
}
