/*
 * Shows one type of article as a vertical list. onCreate reads the title and type from the intent
 * that getIntent builds, sets up the nav bar and an empty adapter, then asks MyNetwork for the
 * list. The loading dialog goes up before the request and comes down in each of the three callback
 * outcomes. Only success fills the adapter, by replacing its list and redrawing; nothing is
 * retried, so after a failure the page stays empty.
 */
package com.peltadex.xinjiang.articleList.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.articleList.adapter.ArticleListRvAdapter;
import com.peltadex.xinjiang.articleList.model.ArticleListModel;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * 文章列表页面: the articles of one type (Constants.*_ARTICLE, e.g. 4 专题, 2 线路) from
 * article/listAll; a row opens the article in H5DetailActivity.
 * {@link ArticleListActivity#getIntent(Context, String, int)} 参数：title 标题, artType 文章类型
 */
public class ArticleListActivity extends BaseFragmentActivity {

    private RDNaviBar mArticleListNavBar;
    private RecyclerView mArticleListRv;
    private ArticleListRvAdapter mAdapter;
    private String mTitle;
    private int mArtType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        mArticleListNavBar = findViewById(R.id.articleListNavBar);
        mArticleListRv = findViewById(R.id.articleListRv);
        mTitle = getIntent().getStringExtra("title");
        // An intent without artType loads type 4.
        mArtType = getIntent().getIntExtra("artType", 4);
        // initUI must run before initNet, because the success callback writes into mAdapter, which
        // initUI creates.
        initUI();
        initNet();
    }

    private void initUI() {
        mArticleListNavBar.setTitle(mTitle);
        mArticleListNavBar.setLeftImage(R.drawable.btn_back_selector);
        mArticleListNavBar.setTvTitleColor(R.color.textColor48);
        // Only the left (back) image acts; the right image and right text callbacks are empty.
        mArticleListNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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
        mArticleListRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the page lays out before the answer arrives; setList later
        // swaps in the server's list.
        mAdapter = new ArticleListRvAdapter(this, new ArrayList<ArticleListModel.ArticleListBean>());
        mArticleListRv.setAdapter(mAdapter);
    }

    private void initNet() {
        showLoading();
        MyNetwork.getInstance().getArticleList(mArtType, new ResponseCallBack<BaseResponse<ArticleListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ArticleListModel>> response) {
                hideLoading();
                // setList only swaps the reference, so the notifyDataSetChanged on the next line
                // is what redraws the rows.
                mAdapter.setList(response.body().getData().getArticleList());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                // Failures and network errors only close the dialog; the list stays as it was.
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }
        });
    }

    /**
     * Builds the intent that onCreate reads, so the extra keys "title" and "artType" must match
     * the ones read there.
     */
    public static Intent getIntent(Context context, String title, int artType) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("artType", artType);
        return intent;
    }
}
