/*
 * Lists the comments the current user wrote and lets the user delete one. onCreate builds the nav
 * bar and the inner CommentAdapter, then initNet fetches up to 100 comments from offset 0 behind
 * the loading dialog and, on success, replaces the adapter's list. A row's 删除 opens a confirm
 * dialog; confirming sends the delete and, on success, runs initNet again. The list is only ever
 * replaced from the server's answer, never edited locally, and the token and userId are read from
 * SPUtil on each request.
 */
package com.peltadex.xinjiang.comment.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.detail.model.CommentListModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 我的评论: the comments the user wrote, from obs comment/list with qType "mine" (token, userId,
 * start, limit). 删除 removes one through comment/remove (token, id) and reloads the list.
 */
public class MineCommentListActivity extends BaseFragmentActivity {
    /**
     * Created in initUI; the success callback in initNet writes into it.
     */
    private CommentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment_list);
        // initUI must run before initNet, because the success callback assigns mAdapter.mList.
        initUI();
        initNet();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.mineCommentNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("我的评论");
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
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

        RecyclerView rv = findViewById(R.id.mineCommentRv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter();
        rv.setAdapter(mAdapter);
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        params.put("qType", "mine");
        params.put("token", SPUtil.getToken());
        params.put("userId", SPUtil.getUserId() + "");
        params.put("start", "0");
        // One request of up to 100 from the start; no further pages are asked for, so comments
        // past the 100th are not listed.
        params.put("limit", "100");
        // Shown after the parameters are built and hidden in each of the three callback outcomes.
        showLoading();
        ObsNetwork.getInstance().getCommentList(params, new ResponseCallBack<BaseResponse<CommentListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<CommentListModel>> response) {
                hideLoading();
                // All three must hold: mIsVisiable is true, the answer has data, and the data has
                // a list. Otherwise the old list stays.
                if (mIsVisiable && response.body().getData() != null && response.body().getData().getList() != null) {
                    // The outer class replaces the inner adapter's private list field directly.
                    mAdapter.mList = response.body().getData().getList();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                hideLoading();
            }

            @Override
            public void onNetworkError(String msg) {
                hideLoading();
            }
        });
    }

    /**
     * final so the dialog's click listener can read the comment's id.
     */
    private void deleteComment(final CommentListModel.ListBean comment) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除这条评论？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", SPUtil.getToken());
                        // The token and the comment id are all the delete request sends.
                        params.put("id", comment.getId() + "");
                        ObsNetwork.getInstance().deleteComment(params, new ResponseCallBack<BaseResponse>() {
                            @Override
                            public void onSucceed(Response<BaseResponse> response) {
                                // Reloads from the server instead of removing the row, which also
                                // shows the loading dialog again.
                                initNet();
                            }

                            @Override
                            public void onFailed(String msg, String code) {
                                // A failure shows the server's message and leaves the list
                                // unchanged.
                                MyToast.showToast(MineCommentListActivity.this, msg);
                            }

                            @Override
                            public void onNetworkError(String msg) {

                            }
                        });
                    }
                })
                .show();
    }

    private class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {
        /**
         * Starts empty so the list lays out before the first answer; initNet later swaps it.
         */
        private List<CommentListModel.ListBean> mList = new ArrayList<>();

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(MineCommentListActivity.this).inflate(R.layout.item_mine_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            final CommentListModel.ListBean bean = mList.get(position);
            // Each row shows the name of the commented item, not of the user.
            holder.mTvName.setText(bean.getItemName());
            // createTime is "yyyy-MM-dd HH:mm:ss"; the date part is shown, as in CommentListAdapter.
            holder.mTvTime.setText(bean.getCreateTime().substring(0, 10));
            holder.mTvContent.setText(bean.getCommentDesp());
            // Set again on each bind so a recycled row deletes the comment it now shows.
            holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteComment(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * Finds the four TextViews once per inflated row so binding only sets text and listeners.
     */
    private static class CommentHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvTime;
        private TextView mTvContent;
        private TextView mTvDelete;

        CommentHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.itemMineCommentTvName);
            mTvTime = itemView.findViewById(R.id.itemMineCommentTvTime);
            mTvContent = itemView.findViewById(R.id.itemMineCommentTvContent);
            mTvDelete = itemView.findViewById(R.id.itemMineCommentTvDelete);
        }
    }
}
