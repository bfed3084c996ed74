/*
 * Shows one category of points of interest for one region and lets the user pick them as favourite
 * plan points. fetchData reads the type and region id from the arguments, then either reuses the
 * model cached per type in ExploreDataManager or requests up to 100 items and caches the result.
 * Before display, points already in the hosting AddFavPointActivity's current selection are
 * removed, and a reused model has its selected flags resynced with SelectFavManager. Selecting a
 * row records it in both the activity's temporary add list and SelectFavManager, and clicking a
 * row opens a detail screen chosen by type.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BasePagerFragment;
import com.peltadex.xinjiang.createPlan.activity.AddFavPointActivity;
import com.peltadex.xinjiang.createPlan.adapter.PoiListAdapter;
import com.peltadex.xinjiang.createPlan.adapter.SpotListAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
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

public class AddFavPointListFragment extends BasePagerFragment {

    @BindView(R.id.rvPoiList)
    RecyclerView mRvPoiList;
    Unbinder unbinder;

    private View mView;

    private PoiModel mPoiModel;
    private SpotModel mSpotModel;
    private PoiListAdapter mPoiAdapter;
    private SpotListAdapter mSpotAdapter;
    /**
     * Category key such as "ss" or "tiyan"; it is the request filter, the cache key and the choice
     * of detail screen.
     */
    private String mType = "";
    private boolean isLoaded = false;
    private int mRegionId;
    /**
     * Rows shown by the adapter; setupPoiList appends to it and nothing here clears it.
     */
    private List<PoiModel.ResultEntity.PoiListEntity> mDataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_fav_poi, null);
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.spot_poi_divider));
        mRvPoiList.addItemDecoration(dividerItemDecoration);
        mRvPoiList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPoiAdapter = new PoiListAdapter(getContext(), mDataList);
        mPoiAdapter.setmOnPoiListener(poiSelectListener);
        mRvPoiList.setAdapter(mPoiAdapter);
    }

    @Override
    public void fetchData() {
        // Arguments must carry "type" and "regionId", and a missing regionId reads as 0.
        // onCreateView must have run first, because setupPoiList uses the adapter made in initUI.
        mType = getArguments().getString("type");
        mRegionId = getArguments().getInt("regionId");
        getData();
    }

    private void getData() {
        // A null entry means this type has no cached model yet, so it is requested; otherwise the
        // cached model is reused.
        if (ExploreDataManager.getInstance().getmPoiDataMap().get(mType) == null) {
            getPoiData();
        } else {
            mPoiModel = ExploreDataManager.getInstance().getmPoiDataMap().get(mType);
            // A reused model may keep selected flags from an earlier visit, so they are reset to
            // match SelectFavManager's list before known points are removed and rows are shown.
            resyncPoiStatus();
            removeExistPoiPoint();
            setupPoiList();
        }
    }

    private void getPoiData() {
        HashMap<String, String> params = new HashMap<>();
        // Asks for the first 100 items, starting at 0, of this type in this one region.
        params.put("limit", "100");
        params.put("regionIds", String.valueOf(mRegionId));
        params.put("start", "0");
        params.put("type", mType);
        params.put("entry", "p");
        MyNetwork.getInstance().getPoiList(params, new ResponseCallBack<BaseResponse<PoiModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PoiModel>> response) {
                // The reply can arrive after the fragment has left its activity; stopping here
                // avoids the activity cast in removeExistPoiPoint.
                if (getActivity() == null) {
                    return;
                }
                isLoaded = true;
                mPoiModel = response.body().getData();
                // Points already chosen are removed before caching, so the cached model for this
                // type lacks them too.
                removeExistPoiPoint();
                ExploreDataManager.getInstance().getmPoiDataMap().put(mType, mPoiModel);
                setupPoiList();
            }

            // On failure or a network error nothing is cached or shown, so the list stays empty
            // and a later fetchData requests again.
            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    private void setupPoiList() {
        // A reply without data or result leaves the list as it is.
        if (mPoiModel != null && mPoiModel.getResult() != null) {
            mDataList.addAll(mPoiModel.getResult().getPoiList());
            mPoiAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Positions index mPoiModel's poi list directly; this matches the adapter rows because
     * mDataList was copied from that list after removal, in the same order.
     */
    PoiListAdapter.OnPoiSelectListener poiSelectListener = new PoiListAdapter.OnPoiSelectListener() {
        @Override
        public void onSelected(int position) {
            PoiModel.ResultEntity.PoiListEntity poiListEntity = mPoiModel.getResult().getPoiList().get(position);
            SelectedFavModel selectedFavModel = geneSelectModelFromPoi(poiListEntity);
            // The choice reaches the activity's temporary add list only while the fragment is
            // attached, but it always reaches SelectFavManager.
            if (getActivity() != null) {
                ((AddFavPointActivity) getActivity()).mTempAddList.add(selectedFavModel);
            }
            SelectFavManager.getInstance().addSingleSelect(selectedFavModel);
            mPoiAdapter.notifyDataSetChanged();
        }

        @Override
        public void onUnselected(int position) {
            PoiModel.ResultEntity.PoiListEntity poiListEntity = mPoiModel.getResult().getPoiList().get(position);
            // Unselecting updates only SelectFavManager; an entry added to the activity's
            // mTempAddList on select stays there.
            SelectFavManager.getInstance().removeSingleSelect(geneSelectModelFromPoi(poiListEntity));
            mPoiAdapter.notifyDataSetChanged();
        }

        @Override
        public void onClicked(int position) {
            Intent it = new Intent();
            // Picks the detail screen from mType; any other type leaves the intent without a
            // target class.
            if (mType.equals("tiyan")) {
                it.setClass(getActivity(), ExperienceDetailActivity.class);
            } else if (mType.equals("gouwu")) {
                it.setClass(getActivity(), ShoppingDetailActivity.class);
            } else if (mType.equals("meishi")) {
                it.setClass(getActivity(), CateDetailActivity.class);
            } else if (mType.equals("yule")) {
                it.setClass(getActivity(), RecreationDetailActivity.class);
            } else if (mType.equals("ss")) {
                it.setClass(getActivity(), ScenicSpotDetailActivity.class);
            }
            // The cached model for mType is the same object as mPoiModel on both load paths, so
            // position lines up with the row that was clicked.
            it.putExtra("id", ExploreDataManager.getInstance().getmPoiDataMap().get(mType).getResult().getPoiList().get(position).getPoi_id());
            it.putExtra("position", position);
            it.putExtra("from", 2);
            startActivity(it);
        }
    };

    private SelectedFavModel geneSelectModelFromSpot(SpotModel.RegionDetailEntity.SsListEntity spotEntity) {
        SelectedFavModel result = new SelectedFavModel();
        result.setId(spotEntity.getId());
        result.setRecomm_time_str(spotEntity.getRecomTimeStr());
        result.setTags(spotEntity.getImportantStr());
        result.setType(1);
        result.setName(spotEntity.getName());
        return result;
    }

    /**
     * Copies id, type, name, recommended time and tag from the poi, and its important string
     * becomes the season tag.
     */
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

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes rows on return, for example from a detail screen, so selection changes made
        // elsewhere are drawn.
        if (mPoiAdapter != null) {
            mPoiAdapter.notifyDataSetChanged();
        }
        if (mSpotAdapter != null) {
            mSpotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes from mPoiModel, in place, the first poi whose id matches each entry of the
     * activity's current selection; e.g. selected ids [7] over poi ids [3, 7, 9] leave [3, 9].
     * Because mPoiModel is the cached object, the removal carries over to later visits, and the
     * fragment must be attached to an AddFavPointActivity.
     */
    private void removeExistPoiPoint() {
        List<SelectedFavModel> mCurr = ((AddFavPointActivity) getActivity()).mCurrSelectedList;
        for (int i = 0; i < mCurr.size(); i++) {
            SelectedFavModel model = mCurr.get(i);
            for (int j = 0; j < mPoiModel.getResult().getPoiList().size(); j++) {
                if (model.getId() == mPoiModel.getResult().getPoiList().get(j).getPoi_id()) {
                    mPoiModel.getResult().getPoiList().remove(j);
                    break;
                }
            }
        }
    }

    /**
     * Clears every selected flag, then flags the first poi matching each id in SelectFavManager's
     * list; e.g. selected ids [9] over poi ids [3, 9] flag only the second poi.
     */
    private void resyncPoiStatus() {
        for (int i = 0; i < mPoiModel.getResult().getPoiList().size(); i++) {
            mPoiModel.getResult().getPoiList().get(i).setSelected(false);
        }
        if (SelectFavManager.getInstance().getSelectedList() != null && SelectFavManager.getInstance().getSelectedList().size() > 0) {
            for (int i = 0; i < SelectFavManager.getInstance().getSelectedList().size(); i++) {
                SelectedFavModel selectedModel = SelectFavManager.getInstance().getSelectedList().get(i);
                for (int j = 0; j < mPoiModel.getResult().getPoiList().size(); j++) {
                    if (mPoiModel.getResult().getPoiList().get(j).getPoi_id() == selectedModel.getId()) {
                        mPoiModel.getResult().getPoiList().get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
    }
}
