/*
 * Shows one category of plan points in a RecyclerView and lets the user toggle each one into the
 * shared SelectFavManager, or tap it to open a detail screen. fetchData reads the tab's "type" and
 * "position" arguments, then getData either reuses a SpotModel cached in ExploreDataManager under
 * mType or requests one from the network. In both cases the selection flags are resynced before a
 * SpotListAdapter replaces the initial PoiListAdapter. getData also runs on every resume and,
 * while the page is visible, on each local "refresh" broadcast. Each select or unselect updates
 * SelectFavManager and asks the hosting AddPlanPointActivity to refresh its count.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BasePagerFragment;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.activity.AddPlanPointActivity;
import com.peltadex.xinjiang.createPlan.adapter.PoiListAdapter;
import com.peltadex.xinjiang.createPlan.adapter.SpotListAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.PoiModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.detail.CateDetailActivity;
import com.peltadex.xinjiang.detail.ExperienceDetailActivity;
import com.peltadex.xinjiang.detail.RecreationDetailActivity;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.detail.ShoppingDetailActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PoiListFragment extends BasePagerFragment {

    private final String TAG = "PoiListFragment";
    private View mView;
    private String mType = "";
    private int mPosition = 0;
    RecyclerView mRvPoiList;
    private PoiListAdapter mPoiAdapter;
    private SpotListAdapter mSpotAdapter;
    private boolean isLoaded = false;
    private LocalBroadcastManager broadcastManager;
    /**
     * Backing list for the initial PoiListAdapter; it starts empty and stays shown until
     * setupSpotList swaps adapters.
     */
    private List<PoiModel.ResultEntity.PoiListEntity> mDataList = new ArrayList<>();
    private PoiModel mPoiModel;
    private SpotModel mSpotModel;
    /**
     * Row callbacks for the spot list; positions index the first region's ssList, the same list
     * setupSpotList built the adapter from, and getData rebuilds the adapter whenever mSpotModel
     * is replaced.
     */
    SpotListAdapter.OnSelectListener selectListener = new SpotListAdapter.OnSelectListener() {
        @Override
        public void onSelected(int position) {
            SpotModel.RegionDetailEntity.SsListEntity spotEntity = mSpotModel.getRegionDetail().get(0).getSsList().get(
                    position);
            // The cast means the fragment must be hosted by AddPlanPointActivity, otherwise a
            // ClassCastException is thrown here and in every other setupCount call.
            SelectFavManager.getInstance()
                    .addSingleSelect(geneSelectModelFromSpot(spotEntity));
            ((AddPlanPointActivity) getActivity()).setupCount();
        }

        @Override
        public void onUnselected(int position) {
            SpotModel.RegionDetailEntity.SsListEntity spotEntity = mSpotModel.getRegionDetail().get(0).getSsList().get(
                    position);
            // Removal is given a newly built SelectedFavModel, not the instance that was added.
            SelectFavManager.getInstance().removeSingleSelect(geneSelectModelFromSpot(spotEntity));
            ((AddPlanPointActivity) getActivity()).setupCount();
        }

        @Override
        public void onClicked(int position) {
            // The detail screen receives the row position, from = 2 and the spot id.
            Intent it = new Intent(getActivity(),ScenicSpotDetailActivity.class);
            it.putExtra("position",position);
            it.putExtra("from", 2);
            it.putExtra("id",mSpotModel.getRegionDetail().get(0).getSsList().get(position).getId());
            startActivity(it);
        }
    };

    /**
     * Callbacks for the PoiListAdapter; after each change the whole adapter is redrawn with
     * notifyDataSetChanged so row checkmarks follow the manager.
     */
    PoiListAdapter.OnPoiSelectListener poiSelectListener = new PoiListAdapter.OnPoiSelectListener() {
        @Override
        public void onSelected(int position) {
            PoiModel.ResultEntity.PoiListEntity ssListEntity = mPoiModel.getResult().getPoiList().get(position);
            SelectFavManager.getInstance()
                    .addSingleSelect(geneSelectModelFromPoi(ssListEntity));
            mPoiAdapter.notifyDataSetChanged();
            ((AddPlanPointActivity) getActivity()).setupCount();
        }

        @Override
        public void onUnselected(int position) {
            PoiModel.ResultEntity.PoiListEntity ssListEntity = mPoiModel.getResult().getPoiList().get(position);
            SelectFavManager.getInstance().removeSingleSelect(geneSelectModelFromPoi(ssListEntity));
            mPoiAdapter.notifyDataSetChanged();
            ((AddPlanPointActivity) getActivity()).setupCount();
        }

        @Override
        public void onClicked(int position) {
            // mType decides which detail screen is opened
            Intent it = new Intent();
            if (mType.equals("tiyan")){
                it.setClass(getActivity(),ExperienceDetailActivity.class);
            }else if (mType.equals("gouwu")){
                it.setClass(getActivity(),ShoppingDetailActivity.class);
            }
            else if (mType.equals("meishi")){
                it.setClass(getActivity(),CateDetailActivity.class);
            }
            else if (mType.equals("yule")){
                it.setClass(getActivity(),RecreationDetailActivity.class);
            }
            else if (mType.equals("ss")){
                it.setClass(getActivity(), ScenicSpotDetailActivity.class);
            }
            // The id is read from ExploreDataManager's poi map under mType, not from mPoiModel.
            it.putExtra("id",ExploreDataManager.getInstance().getmPoiDataMap().get(mType).getResult().getPoiList().get(position).getPoi_id());
            it.putExtra("position",position);
            it.putExtra("from", 2);
            startActivity(it);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_fav_poi, null);
        initUI();
        return mView;
    }

    /**
     * Sets a vertical linear layout with a custom divider drawable; setupSpotList later replaces
     * both the layout manager and the adapter.
     */
    private void initUI() {

        mRvPoiList = (RecyclerView) mView.findViewById(R.id.rvPoiList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration
                .VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.spot_poi_divider));
        mRvPoiList.addItemDecoration(dividerItemDecoration);
        mRvPoiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mPoiAdapter = new PoiListAdapter(MyApp.getInstance(), mDataList);
        mPoiAdapter.setmOnPoiListener(poiSelectListener);
        mRvPoiList.setAdapter(mPoiAdapter);
    }


    /**
     * The refresh receiver is registered only while this pager page is visible and unregistered
     * when it is hidden; the null checks cover a page hidden before it was ever shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("poi" + isVisibleToUser);
        if (isVisibleToUser) {
            registerReceiver();
        } else {
            if (broadcastManager != null && receiver != null) {
                broadcastManager.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * The arguments bundle must carry "type" and "position"; mPosition later indexes
     * Constants.SPOT_PARAMS, so it must be within that array's range.
     */
    @Override
    public void fetchData() {
        Bundle args = getArguments();
        mType = args.getString("type");
        mPosition = args.getInt("position");
        Log.i(TAG, "fetchData: mType:" + mType);
        getData();
    }

    /**
     * A cached model skips the network. For example, returning to the same tab reuses the cached
     * SpotModel but still resyncs it, because selections may have changed on another tab or
     * screen.
     */
    private void getData() {
        if (ExploreDataManager.getInstance().getmSpotDataMap().get(mType) == null) {
            getSpotList();
        }else {
            mSpotModel = ExploreDataManager.getInstance().getmSpotDataMap().get(mType);
            resyncSpotStatus();
            setupSpotList();
        }

    }

    /**
     * Requests a single page starting at cursor 1 with up to 1000 items for region "1", filtered
     * by this tab's parent types and the plan's start date.
     */
    public void getSpotList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("cursor", "1");
        params.put("limit", "1000");
        params.put("regionIds", "1");
        params.put("parentTypes", Constants.SPOT_PARAMS[mPosition]);
        params.put("beginDate", PlanConfig.getInstance().getStartDate());

        MyNetwork.getInstance().getSpotListByCate(params, new ResponseCallBack<BaseResponse<SpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModel>> response) {
                // hideLoading is called in all three callbacks so the indicator clears whatever
                // the outcome.
                hideLoading();
                // The response can arrive after the fragment is detached; returning here drops the
                // result without caching it, so the next getData requests it again.
                if (getActivity() == null) {
                    return;
                }
                isLoaded = true;
                mSpotModel = response.body().getData();
                // Flags are resynced before caching, so the cached model carries the current
                // selection.
                resyncSpotStatus();
                ExploreDataManager.getInstance().getmSpotDataMap().put(mType,
                        mSpotModel);
                setupSpotList();
            }

            @Override
            public void onFailed(String message, String responseCode) {
                // On failure nothing is cached, so the next getData call retries the request.
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }

        });

    }

    /**
     * Builds a new adapter on each call over the first region's ssList, which requires
     * getRegionDetail to be non-empty or get(0) throws.
     */
    private void setupSpotList() {
        Log.i(TAG, "setupSpotList: ");
        mRvPoiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mSpotAdapter = new SpotListAdapter(getContext(),
                mSpotModel.getRegionDetail().get(0).getSsList());
        mSpotAdapter.setOnSelectListener(selectListener);
        mRvPoiList.setAdapter(mSpotAdapter);
    }

    /**
     * Unregistering here stops a later broadcast from running getData against destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastManager != null && receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * The type is the tab index mPosition, while the poi variant takes poi_type from the data;
     * importantStr goes into tags here but into seasontag for pois.
     */
    private SelectedFavModel geneSelectModelFromSpot(SpotModel.RegionDetailEntity.SsListEntity spotEntity) {
        SelectedFavModel result = new SelectedFavModel();
        result.setId(spotEntity.getId());
        result.setRecomm_time_str(spotEntity.getRecomTimeStr());
        result.setTags(spotEntity.getImportantStr());
        result.setType(mPosition);
        result.setName(spotEntity.getName());
        return result;
    }

    private SelectedFavModel geneSelectModelFromPoi(PoiModel.ResultEntity.PoiListEntity poiEntity) {
        SelectedFavModel result = new SelectedFavModel();
        result.setId(poiEntity.getPoi_id());
        result.setRecomm_time_str(poiEntity.getRecom_time_str());
        result.setTags(poiEntity.getTag());
        result.setType(poiEntity.getPoi_type());
        result.setName(poiEntity.getPoi_name());
        result.setSeasontag(poiEntity.getImportantStr());
        return result;
    }

    // Reloads the list when a "refresh" broadcast arrives
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // getData re-reads the cache, so a cached model is resynced and redrawn rather than
        // fetched again.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(TAG, "onReceive: ");
            getData();
        }
    };

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.out.println("lowMemory" + mType);
    }

    /**
     * Each resume re-runs getData, rebuilding the adapter with flags resynced against
     * SelectFavManager.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
        getData();
    }

    /**
     * Works in two passes: first every spot is cleared, then for each selected model the first
     * spot with an equal id is flagged. With spots 5, 7, 9 and selections 7 and 12, only spot 7
     * ends selected and 12 matches nothing; the cost is selections times spots.
     */
    private void resyncSpotStatus() {
        // 初始化的时候先全部设置为false
        for (int i = 0; i < mSpotModel.getRegionDetail().get(0).getSsList().size(); i++) {
            mSpotModel.getRegionDetail().get(0).getSsList().get(i).setSelected(false);
        }
        // 根据外部传进来的selectedList对状态进行重新选择
        if (SelectFavManager.getInstance().getSelectedList() != null && SelectFavManager.getInstance().getSelectedList()
                .size() > 0) {
            for (int i = 0; i < SelectFavManager.getInstance().getSelectedList().size(); i++) {
                SelectedFavModel selectedModel = SelectFavManager.getInstance().getSelectedList().get(i);
                for (int j = 0; j < mSpotModel.getRegionDetail().get(0).getSsList().size(); j++) {
                    if (mSpotModel.getRegionDetail().get(0).getSsList().get(j).getId() == selectedModel.getId()) {
                        mSpotModel.getRegionDetail().get(0).getSsList().get(j).setSelected(true);
                        break;
                    }
                }

            }
        }

    }


    /**
     * Registers on the application-context LocalBroadcastManager for the "refresh" action only.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(MyApp.getInstance());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

}
