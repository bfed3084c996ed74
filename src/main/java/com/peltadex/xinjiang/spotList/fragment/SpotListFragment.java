/*
 * Shows one category's spots in a vertical list, fetching them once per category and reusing a
 * shared cache afterwards. fetchData reads the category name and page index from the arguments.
 * getData then either takes the SpotModel cached under that name or requests it over the network
 * and caches the reply. Both paths end in setupSpotList, which gives the first region's spot list
 * to the adapter. Tapping a row opens the detail screen, and tapping the audio button loads the
 * spot's audio URLs into the player and starts playback through the host activity.
 */
package com.peltadex.xinjiang.spotList.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.audioPlayer.manager.PlayerManager;
import com.peltadex.xinjiang.audioPlayer.service.MusicService;
import com.peltadex.xinjiang.base.BasePagerFragment;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.SpotModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.spotList.activity.SpotListActivity;
import com.peltadex.xinjiang.spotList.adapter.SpotListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class SpotListFragment extends BasePagerFragment {

    private final String TAG = "SpotListFragment";

    private View mView;
    RecyclerView mRvSpotList;
    private SpotListAdapter mSpotAdapter;
    private SpotModel mSpotModel;

    private String mType = "";
    private int mPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_spot_list, null);
        initUI();
        return mView;
    }

    private void initUI() {
        mRvSpotList = (RecyclerView) mView.findViewById(R.id.rvSpotList);
        mRvSpotList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and is filled by setupSpotList, which relies on it being
        // created here, so onCreateView must run before data arrives.
        mSpotAdapter = new SpotListAdapter(MyApp.getInstance(), new ArrayList<SpotModel.RegionDetailEntity.SsListEntity>());
        mSpotAdapter.setOnSelectListener(new SpotListAdapter.OnSelectListener() {
            @Override
            public void onAudioClick(int position) {
                PlayerManager.getInstance().setSpotName(mSpotAdapter.getDataList().get(position).getName());
                // An audio entry of type 1 sets the HanYu URL and type 2 sets the YueYu URL. Other
                // types are ignored, and a later entry of the same type overwrites an earlier one.
                // The button is shown only for a non-null audio list, so the list is not
                // null-checked here.
                for (int i = 0; i < mSpotAdapter.getDataList().get(position).getSsAudioList().size(); i++) {
                    if (mSpotAdapter.getDataList().get(position).getSsAudioList().get(i).getAudioType() == 1) {
                        PlayerManager.getInstance().setHanYuUrl(mSpotAdapter.getDataList().get(position).getSsAudioList().get(i).getAudioUrl());
                    } else if (mSpotAdapter.getDataList().get(position).getSsAudioList().get(i).getAudioType() == 2) {
                        PlayerManager.getInstance().setYueYuUrl(mSpotAdapter.getDataList().get(position).getSsAudioList().get(i).getAudioUrl());
                    }
                }
                ((SpotListActivity) getActivity()).mPlayerView.setViewHanYu();
                ((SpotListActivity) getActivity()).mMusicService.playMusic(1);
                ((SpotListActivity) getActivity()).mPlayerView.setTitle();
                ((SpotListActivity) getActivity()).mPlayerView.setIsPlaying(MusicService.mediaPlayer.isPlaying());
                ((SpotListActivity) getActivity()).mPlayerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClicked(int position) {
                Intent it = new Intent(getActivity(), ScenicSpotDetailActivity.class);
                it.putExtra("position", position);
                // The id comes from the first region's list in mSpotModel, which is the list
                // setupSpotList gave the adapter, so the position indexes both the same way.
                it.putExtra("id", mSpotModel.getRegionDetail().get(0).getSsList().get(position).getId());
                startActivity(it);
            }
        });
        mRvSpotList.setAdapter(mSpotAdapter);
    }

    @Override
    public void fetchData() {
        mType = getArguments().getString("type");
        mPosition = getArguments().getInt("position");
        Log.i(TAG, "fetchData: mType:" + mType);
        getData();
    }

    private void getData() {
        // The cache is keyed by category name, so a miss for that name triggers the request.
        if (ExploreDataManager.getInstance().getmSpotDataMap().get(mType) == null) {
            getSpotList();
        } else {
            mSpotModel = (SpotModel) ExploreDataManager.getInstance().getmSpotDataMap().get(mType);
            setupSpotList();
        }
    }

    public void getSpotList() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Requests the first page with a limit of 1000 for region 1. The results are filtered by
        // this page's SPOT_PARAMS entry and by the plan start date.
        params.put("cursor", "1");
        params.put("limit", "1000");
        params.put("regionIds", "1");
        params.put("parentTypes", Constants.SPOT_PARAMS[mPosition]);
        params.put("beginDate", PlanConfig.getInstance().getStartDate());

        MyNetwork.getInstance().getSpotListByCate(params, new ResponseCallBack<BaseResponse<SpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<SpotModel>> response) {
                hideLoading();
                mSpotModel = response.body().getData();
                // The result is cached before it is displayed, so a recreated fragment for this
                // category skips the request.
                ExploreDataManager.getInstance().getmSpotDataMap().put(mType, mSpotModel);
                setupSpotList();
            }

            @Override
            public void onFailed(String message, String code) {
                hideLoading();
            }

            @Override
            public void onNetworkError(String message) {
                hideLoading();
            }
        });
    }

    private void setupSpotList() {
        // Only the first region detail is shown. notifyDataSetChanged is needed because
        // setDataList does not refresh the rows.
        mSpotAdapter.setDataList(mSpotModel.getRegionDetail().get(0).getSsList());
        mSpotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Prints the category name so the console shows which page received the low-memory call.
        System.out.println("lowMemory" + mType);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
