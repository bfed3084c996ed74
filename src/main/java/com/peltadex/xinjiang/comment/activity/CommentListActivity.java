/*
 * Loads an item's comments a page at a time into one growing list. onCreate reads the extras, sets
 * up the nav bar, the adapter over mList and a scroll listener, then fetches the first page. Each
 * request starts at mList.size(), so the offset follows what has arrived. mLoading blocks a second
 * request while one is out, and mCount, the total the server reports, stops loading once every
 * comment is shown.
 */
package com.peltadex.xinjiang.comment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.detail.adapter.CommentListAdapter;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 全部评论: every comment of one item from comment/list, a page at a time; the next page is asked
 * for when the list is scrolled to its end.
 * Extras: id (int, item id), comment_type (int, Constants.COMMENT_*, passed to CommentListAdapter),
 * name (String, item name shown as the title).
 */
public class CommentListActivity extends BaseFragmentActivity {
    /**
     * Also the limit sent with each request; with 10, the third page asks for start=20, limit=10.
     */
    private static final int PAGE_SIZE = 10;

    private int mId;
    private List<CommentListModel.ListBean> mList = new ArrayList<>();
    private CommentListAdapter mAdapter;
    /**
     * Zero until the first answer, so the scroll listener cannot start a request before then (0 <
     * 0 is false).
     */
    private int mCount;
    private boolean mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // Without an id extra, -1 is sent as itemId.
        mId = getIntent().getIntExtra("id", -1);

        RDNaviBar navBar = findViewById(R.id.commentListNavBar);
        navBar.setTitle(getIntent().getStringExtra("name"));
        navBar.setLeftImage(R.drawable.btn_back_selector);
        navBar.setTvTitleColor(R.color.textColor48);
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {
            }

            @Override
            public void onRightTextClick() {
            }
        });

        RecyclerView rv = findViewById(R.id.commentListRv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // comment_type falls back to 1 when the extra is absent.
        mAdapter = new CommentListAdapter(mList, this, getIntent().getIntExtra("comment_type", 1));
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. Example: 10 of 25 shown and none
                // loading, so the next page starts at 10; at 25 of 25 nothing more is asked.
                if (!recyclerView.canScrollVertically(1) && !mLoading && mList.size() < mCount) {
                    initNet();
                }
            }
        });
        initNet();
    }

    /**
     * Asks for the page after the comments already shown, with the same parameters as the detail
     * screens' preview.
     */
    private void initNet() {
        // Set before the request so scroll events during it cannot start another.
        mLoading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("itemId", mId + "");
        params.put("isCream", 2 + "");
        params.put("qType", "all");
        // The offset is the count already received, not a page number.
        params.put("start", mList.size() + "");
        params.put("limit", PAGE_SIZE + "");
        String userId = "";
        // A logged-out user sends an empty userId; quertUser is called once to check and again to
        // read.
        if (UserDBHelper.getInstance(this).quertUser() != null) {
            userId = UserDBHelper.getInstance(this).quertUser().getUser().getExtraInfo().getUserId() + "";
        }
        params.put("userId", userId);
        ObsNetwork.getInstance().getCommentList(params, new ResponseCallBack<BaseResponse<CommentListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<CommentListModel>> response) {
                // Cleared in every outcome so that a later scroll to the end can ask again.
                mLoading = false;
                if (mIsVisiable) {
                    CommentListModel model = response.body().getData();
                    mCount = model.getCount();
                    // A null list leaves mList as it was but still updates mCount.
                    if (model.getList() != null) {
                        mList.addAll(model.getList());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // mList.size() is unchanged, so the next scroll to the end asks for the same page
                // again.
                mLoading = false;
            }

            @Override
            public void onNetworkError(String msg) {
                mLoading = false;
            }
        });
    }
}
