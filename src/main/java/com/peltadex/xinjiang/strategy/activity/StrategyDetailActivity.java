/*
 * Shows one travel strategy: onCreate reads the strategy id from the launching Intent, sets up the
 * nav bar and an empty article list, then requests the strategy and fills the title, description,
 * cover image and articles when the reply arrives. The cover image sits under a nav bar whose
 * background fades from transparent to opaque white as the scroll view moves, and whose icons
 * switch from white to black once the image has scrolled past the bar. Callers start it through
 * getIntent(Context, int) so the id extra is stored under the key initParams reads.
 */
package com.peltadex.xinjiang.strategy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.strategy.adapter.StrategyDetailRvAdapter;
import com.peltadex.xinjiang.strategy.model.StrategyDetailModel;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.FullLinearLayoutManager;
import com.peltadex.xinjiang.widgets.MyScrollView;
import com.peltadex.xinjiang.widgets.ShareNavBar;

import java.util.ArrayList;

import retrofit2.Response;

public class StrategyDetailActivity extends BaseActivity {
    private static final String TAG = "StrategyDetailActivity";

    @BindView(R.id.strategyDetailIvImage)
    ImageView mStrategyDetailIvImage;
    @BindView(R.id.strategyDetailRv)
    RecyclerView mStrategyDetailRv;
    @BindView(R.id.strategyDetailScrollView)
    MyScrollView mStrategyDetailScrollView;
    @BindView(R.id.strategyDetailNavBar)
    ShareNavBar mStrategyDetailNavBar;
    @BindView(R.id.strategyDetailPlaceHolder)
    View mStrategyDetailPlaceHolder;
    @BindView(R.id.strategyDetailTvDes)
    TextView mStrategyDetailTvDes;
    @BindView(R.id.strategyDetailTvName)
    TextView mStrategyDetailTvName;
    /**
     * Last vertical scroll offset passed to the scroll listener.
     */
    private float yCurrent = 0;
    private int mId;
    private StrategyDetailRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        ButterKnife.bind(this);

        initParams();
        initUI();
        initNet();
    }

    private void initParams() {
        // -1 marks a missing "id" extra, which getIntent(Context, int) below always sets.
        mId = getIntent().getIntExtra("id", -1);
        if (mId == -1) {
            finish();
        }
    }

    private void initUI() {
        mStrategyDetailNavBar.setImageWhite();
        mStrategyDetailNavBar.setCollectVisibility(View.GONE);
        mStrategyDetailNavBar.setShareVisibility(View.GONE);
        mStrategyDetailNavBar.setShareNavBarClickListener(new ShareNavBar.ShareNavBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onShareImageClick() {

            }

            @Override
            public void onCollectImageClick() {

            }
        });
        mStrategyDetailRv.setLayoutManager(new FullLinearLayoutManager(this));

        // The adapter starts empty so the list can be attached before the network reply; initData
        // later swaps in the articles.
        mAdapter = new StrategyDetailRvAdapter(this, new ArrayList<StrategyDetailModel.TravelStrategyBean.ArticlesBean>());
        mStrategyDetailRv.setAdapter(mAdapter);

        mStrategyDetailScrollView.setBackground(null);
        mStrategyDetailScrollView.setMyOnScrollChangeListener(new MyScrollView.MyOnScrollChangeListener() {
            // flag records which icon set is shown, false for white as set in initUI and true for
            // black, so the icon setters run only when the threshold is crossed and not on every
            // scroll event.
            int alpha = 0;
            String color = "#ffffffff";
            boolean flag = false;

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // ySum is the scroll distance at which the image bottom meets the nav bar bottom;
                // alpha grows linearly up to it and is clamped to 0..255. Example: image 600px and
                // bar 100px give ySum 500, and t = 250 gives alpha (int)(255*250/500) = 127.
                float ySum = mStrategyDetailIvImage.getHeight() - mStrategyDetailNavBar.getHeight();
                yCurrent = t;
                alpha = (int) (255 * yCurrent / ySum);
                if (alpha > 255)
                    alpha = 255;
                if (alpha < 0)
                    alpha = 0;
                // parseColor reads #AARRGGBB, so alpha needs two hex digits; values up to 15 give
                // one digit and are padded, e.g. alpha 10 yields "#0affffff" and 127 yields
                // "#7fffffff".
                if (alpha > 15) {
                    color = "#" + Integer.toHexString(alpha) + "ffffff";
                } else {
                    color = "#" + "0" + Integer.toHexString(alpha) + "ffffff";
                }
                mStrategyDetailNavBar.setBackgroundColor(Color.parseColor(color));
                // At exactly yCurrent == ySum neither branch runs and the icons stay as they are.
                if (yCurrent < ySum && flag) {
                    mStrategyDetailNavBar.setImageWhite();
                    flag = !flag;
                } else if (yCurrent > ySum && !flag) {
                    mStrategyDetailNavBar.setImageBlack();
                    flag = !flag;
                }
            }
        });
    }

    private void initNet() {
        MyNetwork.getInstance().getStrategyDetail(mId, new ResponseCallBack<BaseResponse<StrategyDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<StrategyDetailModel>> response) {
                // The strategy sits under data.travelStrategy in the response; only that bean is
                // passed on.
                initData(response.body().getData().getTravelStrategy());
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    private void initData(StrategyDetailModel.TravelStrategyBean travelStrategy) {
        mStrategyDetailTvName.setText(travelStrategy.getName());
        mStrategyDetailTvDes.setText(travelStrategy.getDescription());
        ImageUtils.loadImage(mStrategyDetailIvImage, travelStrategy.getCoverImg());

        // notifyDataSetChanged makes the RecyclerView rebind its rows from the new articles.
        mAdapter.setList(travelStrategy.getArticles());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Pairs with initParams: the "id" key written here is the one read there.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }
}
