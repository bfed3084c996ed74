/*
 * Lets the user choose travel preferences in three grid lists, then saves the choice when Next is
 * tapped. The lists start as copies of PreferManager's three stored lists. In the first two lists
 * a tap selects one item and clears the rest; in the third list a tap toggles that item. Next
 * writes the three lists back to PreferManager. It then joins the selected items into an id string
 * and a label string for PlanConfig, marks preferences as chosen there, and closes the screen.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.PreferListRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PreferManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.PreferModel;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;

public class PreferSelectActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.preferSelectNavBar)
    RDNaviBar mPreferSelectNavBar;
    @BindView(R.id.preferSelectTvNext)
    TextView mPreferSelectTvNext;

    @BindView(R.id.preferSelectRv1)
    RecyclerView mPreferSelectRv1;
    @BindView(R.id.preferSelectRv2)
    RecyclerView mPreferSelectRv2;
    @BindView(R.id.preferSelectRv3)
    RecyclerView mPreferSelectRv3;

    private PreferListRvAdapter mPreferListRvAdapter1;
    private PreferListRvAdapter mPreferListRvAdapter2;
    private PreferListRvAdapter mPreferListRvAdapter3;

    /**
     * These lists are new, but they hold the same PreferModel objects the manager returned, so a
     * tap changes those objects even if Next is never pressed.
     */
    private ArrayList<PreferModel> mSelectedDeepModel = new ArrayList<>();
    private ArrayList<PreferModel> mSelectedTravelerModel = new ArrayList<>();
    private ArrayList<PreferModel> mSelectedPreferModel = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefer_select);
        ButterKnife.bind(this);
        // Must run before initUi, because the adapters are built on these lists and show only what
        // has been copied in by then.
        initParams();
        initUi();
    }

    private void initParams() {
        mSelectedDeepModel.addAll(PreferManager.getInstance().getSelectedDeepModel());
        mSelectedTravelerModel.addAll(PreferManager.getInstance().getSelectedTravelerModel());
        mSelectedPreferModel.addAll(PreferManager.getInstance().getSelectedPreferModel());
    }

    private void initUi() {
        mPreferSelectNavBar.setLeftImage(R.drawable.ic_back_black);
        mPreferSelectNavBar.setTvTitleColor(R.color.textColor3);
        mPreferSelectNavBar.setTitle("偏好主题");
        mPreferSelectNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mPreferSelectTvNext.setOnClickListener(this);

        //选择深度偏好
        mPreferSelectRv1.setLayoutManager(new FullyGridLayoutManager(this, 2));
        mPreferListRvAdapter1 = new PreferListRvAdapter(mSelectedDeepModel, this);
        mPreferListRvAdapter1.setMyOnClickListener(new PreferListRvAdapter.MyOnclickListener() {
            @Override
            public void onClick(int position) {
                // Single choice: tapping position 2 in a list of 4 leaves only item 2 selected.
                // Tapping the item that is already selected keeps it selected.
                for (int i = 0; i < mSelectedDeepModel.size(); i++) {
                    if (position == i) {
                        mSelectedDeepModel.get(i).setSelected(true);
                    } else {
                        mSelectedDeepModel.get(i).setSelected(false);
                    }
                }
                mPreferListRvAdapter1.notifyDataSetChanged();
            }
        });
        mPreferSelectRv1.setAdapter(mPreferListRvAdapter1);


        //出行人群
        mPreferSelectRv2.setLayoutManager(new FullyGridLayoutManager(this, 2));
        mPreferListRvAdapter2 = new PreferListRvAdapter(mSelectedTravelerModel, this);
        mPreferListRvAdapter2.setMyOnClickListener(new PreferListRvAdapter.MyOnclickListener() {
            @Override
            public void onClick(int position) {
                // Same single-choice rule as the first list, applied to the traveler list.
                for (int i = 0; i < mSelectedTravelerModel.size(); i++) {
                    if (position == i) {
                        mSelectedTravelerModel.get(i).setSelected(true);
                    } else {
                        mSelectedTravelerModel.get(i).setSelected(false);
                    }
                }
                mPreferListRvAdapter2.notifyDataSetChanged();
            }
        });
        mPreferSelectRv2.setAdapter(mPreferListRvAdapter2);

        //偏好类型
        mPreferSelectRv3.setLayoutManager(new FullyGridLayoutManager(this, 2));
        mPreferListRvAdapter3 = new PreferListRvAdapter(mSelectedPreferModel, this);
        mPreferListRvAdapter3.setMyOnClickListener(new PreferListRvAdapter.MyOnclickListener() {
            @Override
            public void onClick(int position) {
                // Multiple choice: each tap flips only the tapped item, so several items in this
                // list can be selected at once.
                mSelectedPreferModel.get(position).setSelected(!mSelectedPreferModel.get(position).isSelected());
                mPreferListRvAdapter3.notifyDataSetChanged();
            }
        });
        mPreferSelectRv3.setAdapter(mPreferListRvAdapter3);


        mPreferSelectTvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.preferSelectTvNext:
                //完成
                //整理选择的参数
                PreferManager.getInstance().setSelectedDeepModel(mSelectedDeepModel);
                PreferManager.getInstance().setSelectedTravelerModel(mSelectedTravelerModel);
                PreferManager.getInstance().setSelectedPreferModel(mSelectedPreferModel);
                // Both strings are built in list order (deep, traveler, then preference), and a
                // separator follows each selected item.
                String preferStr = "";
                String preferIds = "";
                for (PreferModel preferModel : mSelectedDeepModel) {
                    if (preferModel.isSelected()) {
                        preferIds += preferModel.getId();
                        preferIds += ",";
                        preferStr += preferModel.getAbbr();
                        preferStr += "，";
                    }
                }
                for (PreferModel preferModel : mSelectedTravelerModel) {
                    if (preferModel.isSelected()) {
                        //id 为 -1 的不提交
                        if (preferModel.getId() != -1) {
                            preferIds += preferModel.getId();
                            preferIds += ",";
                        }
                        preferStr += preferModel.getAbbr();
                        preferStr += "，";
                    }
                }
                for (PreferModel preferModel : mSelectedPreferModel) {
                    if (preferModel.isSelected()) {
                        preferIds += preferModel.getId();
                        preferIds += ",";
                        preferStr += preferModel.getAbbr();
                        preferStr += "，";
                    }
                }

                // Removes the trailing separator. For example, ids 3 and 7 build "3,7," and become
                // "3,7". The label separator is a single full-width comma, so removing one
                // character is enough. Each string must have at least one entry here, otherwise
                // the end index is -1.
                preferIds = preferIds.substring(0, preferIds.length() - 1);
                preferStr = preferStr.substring(0, preferStr.length() - 1);

                //存储偏好
                PlanConfig.getInstance().setSelectedPrefer(true);
                PlanConfig.getInstance().setPreferStr(preferStr);
                PlanConfig.getInstance().setPreferIds(preferIds);

                finish();
                break;
        }
    }

    /**
     * Builds an explicit Intent for this screen; it carries no extras because the screen reads its
     * state from PreferManager.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, PreferSelectActivity.class);
        return intent;
    }
}
