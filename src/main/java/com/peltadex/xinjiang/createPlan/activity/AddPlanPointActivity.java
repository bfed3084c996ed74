/*
 * Screen where the user selects interest points for a plan. mFrom sets its mode: with 1 it only
 * collects points and closes; otherwise it empties both ExploreDataManager and SelectFavManager on
 * entry and on exit, then goes on to a confirm screen. covertData groups the shared selection by
 * type and either finishes or starts ConfirmFavPointActivity with the groups. onResume refreshes
 * the count badge from SelectFavManager so that picks made on other screens show here.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.FavPointModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 创建计划的添加兴趣点界面
 */
public class AddPlanPointActivity extends BaseFragmentActivity {
    /**
     * The reference is taken once, at construction. covertData reads this reference, while
     * setupCount queries the manager on every call.
     */
    private List<SelectedFavModel> mSelectedList = SelectFavManager.getInstance().getSelectedList();
    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tvNext)
    TextView mTvNext;
    @BindView(R.id.tvCount)
    TextView mTvCount;
    private String mType = ""; //地图选点的类型参数
    @BindView(R.id.rlNext)
    RelativeLayout mRlNext;
    private int mFrom = 0; // 1 时只添加兴趣点后返回，否则进入确认页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_point_list);
        ButterKnife.bind(this);
        initParam();
        initUI();

    }

    private void initParam() {
        mFrom = getIntent().getIntExtra("from", 0);
    }

    private void initUI() {
        // Mode 1 leaves both managers untouched, so points picked here stay selected for the
        // screen that opened this one.
        if (mFrom == 1) {
            mRdNaviBar.setTitle("添加兴趣点");
            mRdNaviBar.setLeftImage(R.drawable.btn_back_selector);
            mRdNaviBar.setTvTitleColor(R.color.black);
            mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
                @Override
                public void onLeftImageClick() {
                    finish();
                }

                @Override
                public void onRightTextClick() {

                }

                @Override
                public void onRightImageClick() {

                }
            });
            mTvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    covertData();
                }
            });

            mRlNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    covertData();

                }
            });
            // In both modes the map icon is hidden; diplayMapIcon(false) passes 0 as the image
            // resource.
            diplayMapIcon(false);
        } else {
            mRdNaviBar.setTitle("选择兴趣点");
            mRdNaviBar.setLeftImage(R.drawable.btn_back_selector);
            mRdNaviBar.setTvTitleColor(R.color.black);
            mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
                @Override
                public void onLeftImageClick() {
                    ExploreDataManager.getInstance().clearData();
                    SelectFavManager.getInstance().clearData();
                    finish();
                }

                @Override
                public void onRightTextClick() {

                }

                @Override
                public void onRightImageClick() {

                }
            });
            mTvNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    covertData();
                }
            });
            mRlNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    covertData();

                }
            });
            diplayMapIcon(false);
            // Clearing on entry starts the plan selection empty, so the badge shows no count until
            // points are picked.
            ExploreDataManager.getInstance().clearData();
            SelectFavManager.getInstance().clearData();
        }
    }

    //打开地图进行搜索
    public void openMap() {
        // mType holds the value setmType last stored and is empty until then.
        Intent intent = new Intent(this, PoiMapActivity.class);
        intent.putExtra("type", mType);
        startActivity(intent);
    }

    public void setupCount() {
        mTvCount.setText(String.valueOf(SelectFavManager.getInstance().getSelectedList().size()));
        // An empty selection hides the badge and removes its background with resource 0; any count
        // above zero shows it on the circle drawable.
        mTvCount.setVisibility(SelectFavManager.getInstance().getSelectedList().size() > 0 ?
                View.VISIBLE : View.GONE);
        mTvCount.setBackgroundResource(SelectFavManager.getInstance().getSelectedList().size() > 0 ? R
                .drawable.bg_selected_count_circle : 0);
        mRlNext.setBackgroundResource(R.drawable.bg_navi_blue);
    }

    // 设置右侧地图图标是否显示
    public void diplayMapIcon(boolean isDisplay) {
        mRdNaviBar.setRightImage(isDisplay ? R.drawable.btn_map_selector : 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, so points selected in other screens update the
        // badge.
        setupCount();
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the full plan flow discards the shared data when the user backs out.
        if (mFrom != 1) {
            ExploreDataManager.getInstance().clearData();
            SelectFavManager.getInstance().clearData();
        }
        finish();

    }

    /**
     * Factory for starting this screen; pass from = 1 for the add-only mode.
     */
    public static Intent getIntent(Context context, int from) {
        Intent it = new Intent(context, AddPlanPointActivity.class);
        it.putExtra("from", from);
        return it;
    }

    /**
     * 数据类型转换
     */

    private void covertData() {
        List<List<SelectedFavModel>> result = new ArrayList<>();
        // A TreeMap orders the groups by ascending type. For example, models A(type 3), B(1) and
        // C(3) give {1:[B], 3:[A, C]}, and so result becomes [[B], [A, C]].
        Map<Integer, List<SelectedFavModel>> map = new TreeMap<>();
        for (SelectedFavModel model : mSelectedList) {
            if (map.containsKey(model.getType())) {
                List<SelectedFavModel> t = map.get(model.getType());
                t.add(model);
                map.put(model.getType(), t);
            } else {
                List<SelectedFavModel> t = new ArrayList<>();
                t.add(model);
                map.put(model.getType(), t);
            }
        }
        for (Map.Entry<Integer, List<SelectedFavModel>> entry : map.entrySet()) {
            result.add(entry.getValue());
        }
        System.out.println(result.size());
        List<FavPointModel> dataSet = new ArrayList<>();

        for (int i = 0; i < result.size(); i++) {
            FavPointModel model = new FavPointModel();
            // Each group has at least one entry, since a list is created only when a model is
            // added to it, so get(0) always finds one.
            model.setType(result.get(i).get(0).getType());
            model.setDataList(result.get(i));
            dataSet.add(model);
        }

        // dataSet is empty exactly when the selected list is empty; the user gets a toast and
        // stays on this screen.
        if(dataSet.size() == 0){
            MyToast.showToast(this, "没有添加兴趣点", Toast.LENGTH_SHORT);
            return;
        }

        if (mFrom == 1) {
            finish();
        } else {

            Intent it = new Intent(this, ConfirmFavPointActivity.class);
            // One FavPointModel per type, in ascending type order, is passed on as a Serializable
            // list.
            it.putExtra("data", (Serializable) dataSet);
            startActivity(it);
        }
    }

}
