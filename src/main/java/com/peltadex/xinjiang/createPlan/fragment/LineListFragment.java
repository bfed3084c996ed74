/*
 * Lists the routes of the first route group returned by the line-list request and keeps route
 * selection in step in three places: SelectFavManager's selected-route map and stop list, the
 * selected flag in ExploreDataManager's model, and the host activity's count. Data is fetched when
 * the fragment becomes visible to the user, and the model is kept so later visits only redraw.
 * Selection changes come either from the adapter's listener or from a "line" local broadcast. That
 * broadcast is received only from becoming visible until becoming hidden or losing the view. The
 * host must be AddPlanPointActivity, since both paths cast to it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.activity.AddPlanPointActivity;
import com.peltadex.xinjiang.createPlan.activity.LineDetailActivity;
import com.peltadex.xinjiang.createPlan.adapter.LineListAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.LineModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class LineListFragment extends BaseFragment {
    @BindView(R.id.rvLineList)
    RecyclerView mRvLineList;

    private View mView;
    Unbinder unbinder;
    private LineModel mLineModel;
    private final String TAG = "LineListFragment";
    /**
     * Static, so every instance shares it; nothing here changes it, so each request sends cursor
     * 1.
     */
    private static int page = 1;
    /**
     * Created only after a successful load and null until then, which the null checks in initUI,
     * setUserVisibleHint and onResume rely on.
     */
    public LineListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_fav_route, null);
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.spot_poi_divider));
        mRvLineList.addItemDecoration(dividerItemDecoration);
        // When the view is rebuilt after data has already loaded, the existing adapter is
        // reattached here; on first creation it is set later by the callback in getLineList.
        if (adapter != null) {
            mRvLineList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mRvLineList.setAdapter(adapter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("isVisibleToUser" + isVisibleToUser);
        // mLineModel stays null until a load succeeds, so each visible hint retries the request
        // until one does; after that, becoming visible only redraws the rows.
        if (isVisibleToUser) {
            registerReceiver();
            if (mLineModel == null) {
                getLineList();
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        } else {
            // broadcastManager is null until the first visible hint, so this check covers a hidden
            // hint that arrives first.
            if (broadcastManager != null && receiver != null) {
                broadcastManager.unregisterReceiver(receiver);
            }
        }
    }


    private void getLineList() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("cursor", String.valueOf(page));
        params.put("fixRegionId", "0");
        params.put("limit", "100");
        params.put("regionIds", "1");
        MyNetwork.getInstance().getLineList(params, new ResponseCallBack<BaseResponse<LineModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<LineModel>> response) {
                hideLoading();
                // isVisable comes from BaseFragment; when it is false the response is dropped and
                // mLineModel stays null, so the next visible hint loads again.
                if (isVisable) {
                    mLineModel = response.body().getData();
                    ExploreDataManager.getInstance().setmLineModel(mLineModel);
                    System.out.println(mLineModel.getRouteList().size());
                    // Expects at least one route group. Only the rlist of group 0 is listed, and
                    // every position used later in this class indexes that list.
                    adapter = new LineListAdapter(getActivity(), mLineModel.getRouteList().get(0).getRlist());
                    adapter.setmOnRouteSelectListener(onRouteSelectListener);
                    mRvLineList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    mRvLineList.setAdapter(adapter);
                }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Broadcast handling stops with the view, matching the unregister on a hidden hint.
        if (broadcastManager != null && receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }

    }


    private LineListAdapter.OnRouteSelectListener onRouteSelectListener = new LineListAdapter.OnRouteSelectListener() {

        @Override
        public void onSelected(int position) {
            // Keyed by row position, so onUnselected at the same position removes the same entry.
            SelectFavManager.getInstance().getSelectedLineList().put(position, mLineModel.getRouteList().get(0).getRlist().get(position));
            // Every stop of the route is added as a SelectedFavModel; onUnselected passes
            // removeLine a list built the same way.
            SelectFavManager.getInstance().addLineSelect(covertData(mLineModel.getRouteList().get(0).getRlist().get(position).getSsList(), true));
            ExploreDataManager.getInstance().getmLineModel().getRouteList().get(0).getRlist().get(position).setSelected(true);
            ((AddPlanPointActivity) getActivity()).setupCount();

        }

        @Override
        public void onUnselected(int position) {

            SelectFavManager.getInstance().getSelectedLineList().remove(position);
            SelectFavManager.getInstance().removeLine(covertData(mLineModel.getRouteList().get(0).getRlist().get(position).getSsList(), false));
            ExploreDataManager.getInstance().getmLineModel().getRouteList().get(0).getRlist().get(position).setSelected(false);
            ((AddPlanPointActivity) getActivity()).setupCount();

        }

        @Override
        public void onItemClicked(int position) {
            Intent it = new Intent(getActivity(), LineDetailActivity.class);
            it.putExtra("id", mLineModel.getRouteList().get(0).getRlist().get(position).getId());
            it.putExtra("isSelected", mLineModel.getRouteList().get(0).getRlist().get(position).isSelected());
            it.putExtra("position", position);
            it.putExtra("fromRoute", true);
            startActivity(it);

        }
    };


    /**
     * Copies each stop of a route into a new SelectedFavModel in the same order, taking id,
     * recommended time string, importance string as tags, POI type and name. A route with three
     * stops yields three models, and an empty stop list yields an empty list.
     */
    private List<SelectedFavModel> covertData(List<LineModel.RouteListBean.RlistBean.SsListBean> orgList, boolean isAdd) {
        List<SelectedFavModel> dataList = new ArrayList<>();
        for (int i = 0; i < orgList.size(); i++) {
            SelectedFavModel selectedFavModel = new SelectedFavModel();
            LineModel.RouteListBean.RlistBean.SsListBean entity = orgList.get(i);
            selectedFavModel.setId(entity.getId());
            selectedFavModel.setRecomm_time_str(entity.getRecomTimeStr());
            selectedFavModel.setTags(entity.getImportantStr());
            selectedFavModel.setType(entity.getPoiType());
            selectedFavModel.setName(entity.getName());
            dataList.add(selectedFavModel);
        }
        return dataList;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws the rows so that selection flags changed while the fragment was paused are
        // shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        System.out.println("line pause");
        super.onPause();
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the action "line"; any other action is ignored.
            if (intent != null && intent.getAction().equals("line")) {
                // A missing isAdd extra counts as false and so removes the route, and a missing
                // position defaults to row 0.
                boolean isAdd = intent.getBooleanExtra("isAdd", false);
                int position = intent.getIntExtra("position", 0);
                if (isAdd) {
                    SelectFavManager.getInstance().getSelectedLineList().put(position, mLineModel.getRouteList().get(0).getRlist().get(position));
                    SelectFavManager.getInstance().addLineSelect(covertData(mLineModel.getRouteList().get(0).getRlist().get(position).getSsList(), true));
                    ExploreDataManager.getInstance().getmLineModel().getRouteList().get(0).getRlist().get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                    // The receiver can run while the fragment is detached, when getActivity
                    // returns null; the count update is then skipped.
                    if(getActivity()!=null){
                        ((AddPlanPointActivity) getActivity()).setupCount();
                    }

                } else {
                    SelectFavManager.getInstance().getSelectedLineList().remove(position);
                    SelectFavManager.getInstance().removeLine(covertData(mLineModel.getRouteList().get(0).getRlist().get(position).getSsList(), false));
                    ExploreDataManager.getInstance().getmLineModel().getRouteList().get(0).getRlist().get(position).setSelected(false);
                    adapter.notifyDataSetChanged();
                    if(getActivity()!=null){
                        ((AddPlanPointActivity) getActivity()).setupCount();
                    }
                }
            }
        }
    };

    /**
     * Set by registerReceiver, so it stays null until the fragment first becomes visible.
     */
    private LocalBroadcastManager broadcastManager;

    private void registerReceiver() {
        // Obtained from the application object, so this is the same process-wide instance
        // whichever activity hosts the fragment.
        broadcastManager = LocalBroadcastManager.getInstance(MyApp.getInstance());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("line");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }
}
