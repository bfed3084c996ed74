/*
 * Shows a plan's days in an expandable list, one group per day, with every group expanded and
 * unable to collapse. The plan comes from the model held by PlanDetailModelManager when the view
 * is created, and convertData builds a filtered copy of its days before the adapter gets it. Each
 * copied day keeps only its city and date plus a shortened day line.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.adapter.PlanImageModeElvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanDetailModelManager;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;

import java.util.ArrayList;
import java.util.List;

public class PlanImageModeFragment extends BaseFragment{

    private final String TAG = "PlanDetailModeFragment";
    @BindView(R.id.planImageModeElv)
    ExpandableListView mPlanImageModeElv;
    Unbinder unbinder;
    private View mView;
    private PlanDetailModel mModel;
    private PlanImageModeElvAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so layout parameters in the layout's root element are not
        // applied against a parent.
        mView = inflater.inflate(R.layout.fragment_plan_image_mode, null);
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {
        mModel = PlanDetailModelManager.getInstance().getPlanDetailModel();
        // Removes the default expand and collapse arrow.
        mPlanImageModeElv.setGroupIndicator(null);
        mPlanImageModeElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click, so groups stay expanded.
                return true;
            }
        });
        List<PlanDetailModel.PlanBean.DayListBean> list = convertData(mModel);
        mAdapter = new PlanImageModeElvAdapter(list, getActivity());
        mPlanImageModeElv.setAdapter(mAdapter);
        // Expands every group once, after the adapter is set.
        for (int i = 0; i < list.size(); i++) {
            mPlanImageModeElv.expandGroup(i);
        }
    }

    /**
     * For each day, copies cityStr and dayDateStr to a new bean and keeps only some day-line
     * entries; for example, a line of ss A, flight F, ss B, hotel H gives A, F, B, H, with F given
     * start name A and end name B, while a hotel at index 1 of 3 and entries of other types are
     * dropped.
     */
    private List<PlanDetailModel.PlanBean.DayListBean> convertData(PlanDetailModel model) {
        List<PlanDetailModel.PlanBean.DayListBean> list = new ArrayList<>();
        for (int i = 0; i < model.getPlan().getDayList().size(); i++) {
            PlanDetailModel.PlanBean.DayListBean dayList = model.getPlan().getDayList().get(i);
            PlanDetailModel.PlanBean.DayListBean mDayList = new PlanDetailModel.PlanBean.DayListBean();
            mDayList.setCityStr(dayList.getCityStr());
            mDayList.setDayDateStr(dayList.getDayDateStr());

            List<PlanDetailModel.PlanBean.DayListBean.DayLineBean> dayLineBeanList = new ArrayList<>();
            for (int j = 0; j < dayList.getDayLine().size(); j++) {
                PlanDetailModel.PlanBean.DayListBean.DayLineBean poi = dayList.getDayLine().get(j);

                // Kept entries are the same objects as in the source model, so the station-name
                // setters below also change the shared model.
                if(poi.getType().equals("ss")) {
                    dayLineBeanList.add(poi);
                }
                else if(poi.getType().equals("hotel") && j == dayList.getDayLine().size()-1) {
                    dayLineBeanList.add(poi);
                }
                else if(poi.getType().equals("flight") || poi.getType().equals("train")) {
                    // Station names come from the entries just before and after this one in the
                    // unfiltered line, so such an entry is expected to sit between two others.
                    poi.setStartStationName(dayList.getDayLine().get(j-1).getName());
                    poi.setEndStationName(dayList.getDayLine().get(j+1).getName());
                    dayLineBeanList.add(poi);
                }

            }
            mDayList.setDayLine(dayLineBeanList);
            list.add(mDayList);
        }

        return list;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound list field back to null after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
    }
}
