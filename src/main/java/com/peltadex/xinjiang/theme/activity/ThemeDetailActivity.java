/*
 * Shows the detail screen for one theme. It reads an integer id from the launching intent and
 * requests that theme over the network. It then fills a header image, title, subtitle and folding
 * description, and lists the theme's detail entries in a RecyclerView. onCreate binds the views
 * and then runs initParams, initUI and initNet in that order; the adapter must exist before the
 * network callback's initData passes it a list. The static getIntent puts the "id" extra that
 * initParams reads, and a loading indicator covers the request until success, failure or network
 * error.
 */
package com.peltadex.xinjiang.theme.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.theme.adapter.ThemeDetailRvAdapter;
import com.peltadex.xinjiang.theme.model.ThemeDetailModel;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.widgets.FoldTextviewIvBottom;
import com.peltadex.xinjiang.widgets.FullLinearLayoutManager;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;

import retrofit2.Response;

public class ThemeDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.themeNavBar)
    RDNaviBar mThemeNavBar;

    @BindView(R.id.themeIvTop)
    ImageView mThemeIvTop;

    @BindView(R.id.themeTvSubtitle)
    TextView mThemeTvSubtitle;

    @BindView(R.id.themeTvTitle)
    TextView mThemeTvTitle;

    @BindView(R.id.themeTvDes)
    FoldTextviewIvBottom mThemeTvDes;

    @BindView(R.id.themeRv)
    RecyclerView mThemeRv;

    @BindView(R.id.themeScrollView)
    ScrollView mThemeScrollView;

    /**
     * Theme id taken from the "id" extra; -1 means the extra was absent.
     */
    private int mId;

    private ThemeDetailRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_detail);
        ButterKnife.bind(this);

        initParams();
        initUI();
        initNet();

    }

    private void initParams() {
        mId = getIntent().getIntExtra("id", -1);
        // -1 is the default passed to getIntExtra. finish() does not return from onCreate, so
        // initUI and initNet still run, with mId still -1.
        if (mId == -1) {
            finish();
        }

    }

    private void initUI() {
        mThemeNavBar.setLeftImage(R.drawable.btn_back_selector);
        mThemeNavBar.setNaviBarColor(R.color.transparency);
        mThemeNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mThemeRv.setLayoutManager(new FullLinearLayoutManager(this));
        // Starts with an empty list so getItemCount is 0 until initData supplies the entries.
        mAdapter = new ThemeDetailRvAdapter(new ArrayList<>(), this);
        mThemeRv.setAdapter(mAdapter);
    }

    private void initNet() {
        showLoading();
        MyNetwork.getInstance().getThemeDetail(mId, new ResponseCallBack<BaseResponse<ThemeDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<ThemeDetailModel>> response) {
                // Only the first entry of the face list is displayed; the call chain expects a
                // body, its data and a non-empty face list. hideLoading runs after the views are
                // filled.
                initData(response.body().getData().getFaceList().get(0));
                hideLoading();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }
        });
    }

    private void initData(ThemeDetailModel.FaceListBean faceListBean) {
        // A fixed suffix is appended to the cover URL before it is handed to the image loader.
        ImageUtils.loadImage(mThemeIvTop, faceListBean.getCoverImg() + "-Newdeer11.1080");
        mThemeTvTitle.setText(faceListBean.getGroupName());
        mThemeTvSubtitle.setText(faceListBean.getSubtitle());
        // The description is shown behind a fixed label prefix.
        mThemeTvDes.setText("概览："+faceListBean.getOverview());

        // setList only swaps the list reference, so notifyDataSetChanged is what makes the
        // RecyclerView rebind its rows.
        mAdapter.setList(faceListBean.getDetailList());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The "id" key here must match the one read in initParams, or the activity finishes at once.
     */
    public static Intent getIntent(Context context, int id) {
        Intent intent = new Intent(context, ThemeDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

}
