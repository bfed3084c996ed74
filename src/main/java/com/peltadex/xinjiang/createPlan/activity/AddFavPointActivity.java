/*
 * Screen for adding interest points to a plan, organised as five category tabs in a ViewPager. The
 * points chosen earlier arrive in the "data" extra and are handed to the SelectFavManager
 * singleton, which holds the working selection that the tab pages and the map screen share. Save
 * sends the manager's whole selected list back to the caller in a result intent. Backing out
 * instead removes every entry in mTempAddList from that shared list. mType follows the visible tab
 * so the map screen opens on the same category.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.AddFavPagerAdapter;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加计划兴趣点
 */
public class AddFavPointActivity extends BaseFragmentActivity {
    @BindView(R.id.tlFavPoi)
    TabLayout mTlFavPoi;
    @BindView(R.id.vpFavPoint)
    ViewPager mVpFavPoint;
    private AddFavPagerAdapter mAdapter;
    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tvSave)
    TextView mTvSave;
    /**
     * Keys in the same order as the tab titles built in initUI, so a pager position maps to its
     * key directly: position 0 is "ss" and position 4 is "yule".
     */
    private String[] mTypeArr = {"ss", "tiyan", "gouwu", "meishi", "yule"};
    private String mType;
    /**
     * Replaced in initData by the list from the intent, then passed to SelectFavManager.
     */
    public List<SelectedFavModel> mCurrSelectedList = new ArrayList<>();//之前已经选择好的数据
    /**
     * Whatever this list holds when the user leaves by back or the left image is removed from the
     * manager's selected list by removeTempSelect.
     */
    public List<SelectedFavModel> mTempAddList = new ArrayList<>();//暴力回退的时候要删除地图添加过来的数据
    private int mRegionId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_fav_point);
        ButterKnife.bind(this);
        initData();
        initUI();
    }

    private void initData() {
        // The cast is unchecked, and the value is null if the starter did not put a "data" extra;
        // the static getIntent below writes this key.
        mCurrSelectedList = (List<SelectedFavModel>) getIntent().getSerializableExtra("data");
        SelectFavManager.getInstance().setmCurrSelectedList(mCurrSelectedList);
        // Defaults to 0 when no region is given; it is passed on to the pager adapter.
        mRegionId = getIntent().getIntExtra("regionId", 0);
    }

    //初始化UI
    private void initUI() {
        mRdNaviBar.setTitle("添加兴趣点");
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setRightImage(R.drawable.btn_map_selector);
        mRdNaviBar.setTvTitleColor(R.color.black);
        mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // finish() only schedules the close, so removeTempSelect still runs after it in
                // this same click.
                finish();
                // 暴力回退的时候要删除地图添加过来的数据
                removeTempSelect();
            }

            @Override
            public void onRightTextClick() {
                //ignore
            }

            @Override
            public void onRightImageClick() {
                openMap();
            }
        });
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                // Returns the manager's full selection, earlier choices included, under the same
                // "data" key the screen was started with, with result code 0.
                it.putExtra("data", (Serializable) SelectFavManager.getInstance().getSelectedList());
                setResult(0, it);
                finish();
            }
        });
        List<String> typeList = new ArrayList<>();
        typeList.add("景点");
        typeList.add("体验");
        typeList.add("购物");
        typeList.add("美食");
        typeList.add("娱乐");
        // A limit of 4 keeps all five pages alive, 4 on each side of the current one, so a page's
        // state survives switching tabs.
        mVpFavPoint.setOffscreenPageLimit(4);
        mAdapter = new AddFavPagerAdapter(getSupportFragmentManager(), typeList, mRegionId, this);
        mVpFavPoint.setAdapter(mAdapter);
        mTlFavPoi.setupWithViewPager(mVpFavPoint);
        // Custom tab views are set only after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter; tab 0 is built in its selected style to match the first page.
        for (int i = 0; i < mTlFavPoi.getTabCount(); i++) {
            TabLayout.Tab tab = mTlFavPoi.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mAdapter.getTabView(i, i == 0 ? true : false));
            }
        }
        // Matches page 0, which the pager shows first, before any onPageSelected call.
        mType = mTypeArr[0];
        mVpFavPoint.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 3 sets mType to "meishi" for the next openMap
                // call.
                mType = mTypeArr[position];
                for (int i = 0; i < mTlFavPoi.getTabCount(); i++) {
                    TabLayout.Tab tab = mTlFavPoi.getTabAt(i);
                    // Relies on every tab holding the custom view set above, one that contains
                    // tvTitle.
                    TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.tvTitle);
                    tvTitle.setTextColor(i == position ?
                            getResources().getColor(R.color.textColor3) :
                            getResources().getColor(R.color.textColor6));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // 暴力回退的时候要删除地图添加过来的数据
    public void removeTempSelect() {
        // removeAll matches entries through SelectedFavModel.equals; an empty list skips the call.
        if (mTempAddList != null && mTempAddList.size() > 0) {
            SelectFavManager.getInstance().getSelectedList().removeAll(mTempAddList);
        }
    }

    //打开地图进行搜索
    private void openMap() {
        Intent intent = new Intent(this, AddPoiMapActivity.class);
        // Sends the key of the tab that is currently visible.
        intent.putExtra("type", mType);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The selection is cleaned up after the base class handles back, just as on the navigation
        // bar's left image.
        super.onBackPressed();
        finish();
        // 暴力回退的时候要删除地图添加过来的数据
        removeTempSelect();
    }

    /**
     * Factory for starting this screen; its keys match the ones initData reads.
     */
    public static Intent getIntent(Context context, List<SelectedFavModel> data, int regionId) {
        Intent intent = new Intent(context, AddFavPointActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("regionId", regionId);
        return intent;
    }
}
