/*
 * Shows a plan's days in a list that stays expanded, beside a left-side drawer that acts as a
 * table of contents for it. On view creation the fragment binds its views, reads the plan from the
 * PlanDetailModelManager singleton and fills the main list from the day list. initMenu then builds
 * a parallel drawer list whose day and line entries carry flat row positions in the main list.
 * Tapping a drawer entry moves the single selection mark, refreshes the drawer, smoothly scrolls
 * the main list to that position and closes the drawer. Both drawer listeners share the last-tap
 * fields to know which mark to clear.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.adapter.PlanDetailModeDrawerElvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanDetailModeElvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanDetailModelManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PlanDetailModeFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = "PlanDetailModeFragment";
    private View mView;
    @BindView(R.id.planDetailModeDl)
    DrawerLayout mPlanDetailModeDl;
    @BindView(R.id.planDetailModeElv)
    ExpandableListView mPlanDetailModeElv;
    @BindView(R.id.planDetailModeIvMenu)
    ImageView mPlanDetailModeIvMenu;
    @BindView(R.id.planDetailModeDrawerDivider)
    View mPlanDetailModeDrawerDivider;
    @BindView(R.id.planDetailModeDrawerTvTitle)
    TextView mPlanDetailModeDrawerTvTitle;
    @BindView(R.id.planDetailModeDrawerElv)
    ExpandableListView mPlanDetailModeDrawerElv;
    Unbinder unbinder;

    private PlanDetailModel mModel;
    private PlanDetailModeElvAdapter mAdapter;

    private PlanDetailModeDrawerElvAdapter mDrawerElvAdapter;
    /**
     * Drawer copy of the days: new day objects, but holding the plan's own line objects, filtered
     * to four line types.
     */
    private List<PlanDetailModel.PlanBean.DayListBean> mDrawerData;
    // handler相关
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout parameters are not resolved
        // against the container.
        mView = inflater.inflate(R.layout.fragment_plan_detail_mode, null);
        // Binding must come before initUI, which reads the bound fields; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    /**
     * 初始化 UI
     */
    private void initUI() {
        mModel = PlanDetailModelManager.getInstance().getPlanDetailModel();
        mPlanDetailModeElv.setGroupIndicator(null);// 消除系统自带分组图标
        // Returning true consumes group taps, so the days expanded below cannot be collapsed by
        // the user.
        mPlanDetailModeElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mAdapter = new PlanDetailModeElvAdapter(mModel.getPlan().getDayList(), getActivity());
        mPlanDetailModeElv.setAdapter(mAdapter);
        // Expanding every day makes each header and its lines visible rows, the layout the
        // drawer's flat indexes are counted against.
        for (int i = 0; i < mModel.getPlan().getDayList().size(); i++) {
            mPlanDetailModeElv.expandGroup(i);
        }
        // 初始化菜单
        mPlanDetailModeIvMenu.setOnClickListener(this);
        // 抽屉布局点击监听
        mPlanDetailModeDrawerTvTitle.setOnClickListener(this);
        mPlanDetailModeDrawerDivider.setOnClickListener(this);
        // 初始化菜单内容
        initMenu();
    }

    private void initMenu() {
        // Must run after mModel is set in initUI, since the drawer data is derived from it.
        mDrawerData = getDrawerData(mModel);
        mDrawerElvAdapter = new PlanDetailModeDrawerElvAdapter(mDrawerData, getActivity());
        mDrawerElvAdapter.setMyOnChildClickListener(new PlanDetailModeDrawerElvAdapter.MyOnChildClickListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition, View view) {
                Log.i(TAG, "onChildClick index: " + mDrawerData.get(groupPosition).getDayLine().get(childPosition).getIndex());
                // Clears the previous mark, whichever kind it was; mLastItemType starts at -1, so
                // the first tap clears nothing.
                if (TYPE_GROUP == mLastItemType) {
                    mDrawerData.get(mLastGroupPosition).setDrawerSelected(false);
                } else if (TYPE_CHILD == mLastItemType) {
                    mDrawerData.get(mLastGroupPosition).getDayLine().get(mLastChildPosition).setDrawerSelected(false);
                }
                mDrawerData.get(groupPosition).getDayLine().get(childPosition).setDrawerSelected(true);
                mLastItemType = TYPE_CHILD;
                mLastGroupPosition = groupPosition;
                mLastChildPosition = childPosition;
                // Redraws so the changed selection flags appear before the drawer closes.
                mDrawerElvAdapter.notifyDataSetChanged();
                elvScrollTo(mDrawerData.get(groupPosition).getDayLine().get(childPosition).getIndex());
            }
        });
        mPlanDetailModeDrawerElv.setAdapter(mDrawerElvAdapter);
        mPlanDetailModeDrawerElv.setGroupIndicator(null);// 消除系统自带分组图标
        // Group taps select the day instead of toggling it, and returning true keeps drawer days
        // from collapsing.
        mPlanDetailModeDrawerElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (TYPE_GROUP == mLastItemType) {
                    mDrawerData.get(mLastGroupPosition).setDrawerSelected(false);
                } else if (TYPE_CHILD == mLastItemType) {
                    mDrawerData.get(mLastGroupPosition).getDayLine().get(mLastChildPosition).setDrawerSelected(false);
                }
                mDrawerData.get(groupPosition).setDrawerSelected(true);
                // mLastChildPosition is kept unchanged here; it is only read while the type is
                // TYPE_CHILD.
                mLastItemType = TYPE_GROUP;
                mLastGroupPosition = groupPosition;
                mDrawerElvAdapter.notifyDataSetChanged();
                Log.i(TAG, "onGroupClick index: " + mDrawerData.get(groupPosition).getIndex());
                elvScrollTo(mDrawerData.get(groupPosition).getIndex());
                return true;
            }
        });
        for (int i = 0; i < mDrawerData.size(); i++) {
            mPlanDetailModeDrawerElv.expandGroup(i);
        }
    }

    /**
     * 显示 menu
     */
    private void showMenu() {
        mPlanDetailModeDl.openDrawer(Gravity.LEFT);
    }

    // 记录上一次点击的 group position, 用于恢复状态
    private int mLastGroupPosition;
    // 记录上一次点击的 child position, 用于恢复状态
    private int mLastChildPosition;
    // group
    private static final int TYPE_GROUP = 1;
    // child
    private static final int TYPE_CHILD = 2;
    // 记录上一次点击的东西是 child 还是 group: 1-group, 2-child;
    private int mLastItemType = -1;

    private List<PlanDetailModel.PlanBean.DayListBean> getDrawerData(PlanDetailModel model) {
        // 计数, 每个 item 对应主列表中的位置
        int count = 0;
        List<PlanDetailModel.PlanBean.DayListBean> list = new ArrayList<>();
        for (int i = 0; i < model.getPlan().getDayList().size(); i++) {
            PlanDetailModel.PlanBean.DayListBean dayList = model.getPlan().getDayList().get(i);
            PlanDetailModel.PlanBean.DayListBean mDayList = new PlanDetailModel.PlanBean.DayListBean();
            mDayList.setCityStr(dayList.getCityStr());
            mDayList.setDayDateStr(dayList.getDayDateStr());
            mDayList.setIndex(count);
            count++;
            List<PlanDetailModel.PlanBean.DayListBean.DayLineBean> dayLineBeanList = new ArrayList<>();
            for (int j = 0; j < dayList.getDayLine().size(); j++) {
                PlanDetailModel.PlanBean.DayListBean.DayLineBean poi = dayList.getDayLine().get(j);
                // Only these four types are kept for the drawer; any other type is dropped but
                // still advances count below, so later indexes still match the main list.
                switch (poi.getType()) {
                    case "ss":
                        // Writes the index onto the plan's own line object, which the main adapter
                        // also holds, not onto a copy.
                        poi.setIndex(count);
                        dayLineBeanList.add(poi);
                        break;
                    case "trafficHub":
                        poi.setIndex(count);
                        dayLineBeanList.add(poi);
                        break;
                    case "city":
                        poi.setIndex(count);
                        dayLineBeanList.add(poi);
                        break;
                    case "node":
                        poi.setIndex(count);
                        dayLineBeanList.add(poi);
                        break;
                }
                count++;
            }
            mDayList.setDayLine(dayLineBeanList);
            list.add(mDayList);
        }
        return list;
    }


    private void elvScrollTo(int index) {
        // The index is a flat row position in the main list, counted over headers and lines
        // together.
        mPlanDetailModeElv.smoothScrollToPosition(index);
        mPlanDetailModeDl.closeDrawer(Gravity.LEFT);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; they must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Only the menu icon is matched here, and it opens the drawer.
        switch (v.getId()) {
            case R.id.planDetailModeIvMenu:
                showMenu();
                break;
        }

    }
}
