/*
 * Loads the message list when the screen is created and shows it in a RecyclerView through the
 * inner adapter and holder. A tap on an unread row calls markRead. The dot disappears only after
 * that call succeeds and initNet fetches the list again; a failed call leaves the list as it was.
 * Each successful load replaces the adapter's list as a whole and never merges into it.
 */
package com.peltadex.xinjiang.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.message.model.MessageModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 系统消息: the user's messages from system/listMessage (token). Unread ones (state 0) carry a dot;
 * tapping one marks it read through system/updateUserMessage (token, id) and reloads the list.
 */
public class SysMessageActivity extends BaseFragmentActivity {
    /**
     * Created in initUI, and initNet writes its list, so initUI must run first.
     */
    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_message);
        initUI();
        initNet();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.sysMessageNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("系统消息");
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

        RecyclerView rv = findViewById(R.id.sysMessageRv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter();
        rv.setAdapter(mAdapter);
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", SPUtil.getToken());
        // Every branch of the callback hides the loading indicator again.
        showLoading();
        MyNetwork.getInstance().getMessageList(params, new ResponseCallBack<BaseResponse<MessageModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<MessageModel>> response) {
                hideLoading();
                // If mIsVisiable is false, or the answer has no data or no list, the rows stay as
                // they are. A successful empty list clears them.
                if (mIsVisiable && response.body().getData() != null && response.body().getData().getList() != null) {
                    // The server's list becomes the adapter's list directly, and
                    // notifyDataSetChanged redraws every row.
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

    private void markRead(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", SPUtil.getToken());
        // The id is sent as text, so 42 becomes "42".
        params.put("id", id + "");
        MyNetwork.getInstance().updateMessageStatus(params, new ResponseCallBack<BaseResponse>() {
            @Override
            public void onSucceed(Response<BaseResponse> response) {
                // The dot is hidden by reloading from the server, not by changing state locally.
                // The reload shows loading, although markRead itself does not.
                initNet();
            }

            // A failed update changes nothing, so the row stays unread and can be tapped again.
            @Override
            public void onFailed(String msg, String code) {

            }

            @Override
            public void onNetworkError(String msg) {

            }
        });
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        /**
         * Starts empty so that getItemCount works before the first load answers.
         */
        private List<MessageModel.ListBean> mList = new ArrayList<>();

        @Override
        public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(SysMessageActivity.this).inflate(R.layout.item_sys_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHolder holder, int position) {
            final MessageModel.ListBean bean = mList.get(position);
            holder.mTvTitle.setText(bean.getTitle());
            holder.mTvContent.setText(bean.getContent());
            holder.mTvTime.setText(bean.getCreateTime());
            // State 0 shows the dot and any other value hides it, so a recycled row never keeps a
            // dot from its previous item.
            holder.mIvDot.setVisibility(bean.getState() == 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps on read rows do nothing. Bean is the item bound in this call, so a
                    // recycled holder sends the id of the row it now shows.
                    if (bean.getState() == 0) {
                        markRead(bean.getId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. Each holder looks its views up once.
     */
    private static class MessageHolder extends RecyclerView.ViewHolder {
        private TextView mTvTitle;
        private TextView mTvContent;
        private TextView mTvTime;
        private View mIvDot;

        MessageHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.itemSysMessageTvTitle);
            mTvContent = itemView.findViewById(R.id.itemSysMessageTvContent);
            mTvTime = itemView.findViewById(R.id.itemSysMessageTvTime);
            mIvDot = itemView.findViewById(R.id.itemSysMessageDot);
        }
    }
}
