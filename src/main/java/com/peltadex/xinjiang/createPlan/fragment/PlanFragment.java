/*
 * Shows a trip-plan home screen with two lists: a two-column grid of example plans, fetched once
 * when the view is created, and a horizontal list of the signed-in user's own plans. The user list
 * is fetched by initNet, which onResume runs only when PlanLoadManager says a reload is needed or
 * the stored token has changed. A successful load clears that flag and records the token, and
 * onDestroyView sets the flag again so a recreated view fetches afresh. Delete, collect and
 * uncollect actions from the two adapters call the network layer; a delete then runs initNet
 * again.
 */
package com.peltadex.xinjiang.createPlan.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragment;
import com.peltadex.xinjiang.createPlan.activity.PlanSettingActivity;
import com.peltadex.xinjiang.createPlan.adapter.EgPlanListAdapter;
import com.peltadex.xinjiang.createPlan.adapter.PlanListUserRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.PlanLoadManager;
import com.peltadex.xinjiang.createPlan.model.PlanExampleListModel;
import com.peltadex.xinjiang.createPlan.model.PlanListModel;
import com.peltadex.xinjiang.home.manager.BackMainManager;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.share.Model.ShareModel;
import com.peltadex.xinjiang.share.builder.PlanShareBuilder;
import com.peltadex.xinjiang.share.dialog.ShareDialog;
import com.peltadex.xinjiang.utils.LoginUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PlanFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag used by the network callbacks below.
     */
    private final String TAG = "PlanFragment";
    @BindView(R.id.planListRvEg)
    RecyclerView mPlanListRvEg;
    @BindView(R.id.planListIvAdd)
    ImageView mPlanListIvAdd;
    @BindView(R.id.routeEmptyViewIv)
    ImageView mRouteEmptyViewIv;
    @BindView(R.id.planListHeader)
    RecyclerViewHeader mPlanListHeader;
    @BindView(R.id.planListRvUser)
    RecyclerView mPlanListRvUser;
    @BindView(R.id.planListIvMine)
    ImageView mPlanListIvMine;
    /**
     * Returned by ButterKnife.bind; unbinding in onDestroyView sets all six bound view fields back
     * to null.
     */
    Unbinder unbinder;
    private View mView;
    private PlanListUserRvAdapter mPlanListUserRvAdapter;
    private EgPlanListAdapter mEgPlanListAdapter;
    /**
     * Kept in a field so the negative button's listener can dismiss the dialog it belongs to.
     */
    private AlertDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_plan, container, false);
        // Binding must come before initUI, which reads the bound views, and initUI must come
        // before initExampleNet, whose callback uses the adapter that initUI creates; the user
        // list is left to onResume.
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        initExampleNet();
        return mView;
    }

    private void initExampleNet() {
        // The example list is requested with only the user id from SPUtil, not the token; on
        // failure or network error the grid keeps its empty list.
        MyNetwork.getInstance().getRouteHomeExampleModel(SPUtil.getUserId(), new ResponseCallBack<BaseResponse<PlanExampleListModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PlanExampleListModel>> response) {
                Log.i(TAG, "onSucceed: " + String.valueOf(response.body().getData()));
                initExampleData(response.body().getData().getChoicePlanList());
            }

            @Override
            public void onFailed(String message, String responseCode) {

            }

            @Override
            public void onNetworkError(String message) {

            }
        });
    }

    /**
     * Swaps in the new list and redraws the whole grid.
     */
    private void initExampleData(List<PlanExampleListModel.ChoicePlanListBean> list) {
        mEgPlanListAdapter.setList(list);
        mEgPlanListAdapter.notifyDataSetChanged();
    }

    private void initUserPlanListData(List<PlanListModel.ListBean> dataList) {
        mPlanListUserRvAdapter.setList(dataList);
        mPlanListUserRvAdapter.notifyDataSetChanged();
    }

    /**
     * When logged in, requests the user's plans from offset 0 with a count of 100 and shows a
     * loading indicator until a reply comes; when not logged in, clears the list and shows the
     * empty-state image without a request.
     */
    private void initNet() {
        if(LoginUtils.justCheckLogin(getContext())) {
            showLoading();
            HashMap<String, String> params = new HashMap<>();
            params.put("token", SPUtil.getToken());
            params.put("start", "0");
            params.put("count", "100");
            MyNetwork.getInstance().getRouteHomeModel(params, new ResponseCallBack<BaseResponse<PlanListModel>>() {
                @Override
                public void onSucceed(Response<BaseResponse<PlanListModel>> response) {
                    hideLoading();
                    // Recording the token here lets onResume's isTokenChanged check skip later
                    // reloads until the token differs.
                    PlanLoadManager.getInstance().setNeedReload(false);
                    PlanLoadManager.getInstance().setToken(SPUtil.getToken());
                    // The flags above are already updated, so if isVisable is false the response
                    // is dropped and nothing reloads on the next resume unless the token changes.
                    if(isVisable) {
                        // Null data, a null list and an empty list all end in the else branch,
                        // which clears the adapter and shows the empty-state image; that image
                        // also opens plan creation when clicked.
                        if(response.body().getData() != null && response.body().getData().getList() != null && response.body().getData().getList().size() > 0) {
                            initUserPlanListData(response.body().getData().getList());
                            mRouteEmptyViewIv.setVisibility(View.INVISIBLE);
                        }else{
                            initUserPlanListData(new ArrayList<>());
                            mRouteEmptyViewIv.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailed(String message, String responseCode) {
                    Log.i(TAG, "onFailed: ");
                    hideLoading();
                    // The bound view may already be null here if the reply arrives after
                    // onDestroyView has unbound the views.
                    if(mRouteEmptyViewIv != null) mRouteEmptyViewIv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNetworkError(String message) {
                    Log.i(TAG, "onNetworkError: ");
                    hideLoading();
                    if(mRouteEmptyViewIv != null) mRouteEmptyViewIv.setVisibility(View.VISIBLE);
                }
            });
        }else{
            initUserPlanListData(new ArrayList<>());
            mRouteEmptyViewIv.setVisibility(View.VISIBLE);
        }
    }

    private void initUI() {
        // Two-column grid; attaching the header to this RecyclerView makes it scroll with the
        // example list.
        mPlanListRvEg.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mPlanListHeader.attachTo(mPlanListRvEg);

        mPlanListIvAdd.setOnClickListener(this);
        // The empty-state image is clickable and leads to plan creation, the same as the add
        // button.
        mRouteEmptyViewIv.setOnClickListener(this);
        mPlanListIvMine.setOnClickListener(this);
        // The listener is set but the button is hidden, so gotoMine is only reached if it is made
        // visible elsewhere.
        mPlanListIvMine.setVisibility(View.GONE);

        mPlanListRvUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mPlanListUserRvAdapter = new PlanListUserRvAdapter(new ArrayList<>(), getContext());
        // The adapter passes the plan id; nothing is sent until the user confirms, and on success
        // initNet refetches the whole list rather than removing one row.
        mPlanListUserRvAdapter.setDeleteClickListener(new PlanListUserRvAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int id) {
                mDialog = new AlertDialog.Builder(getActivity()).setMessage("确认删除该行程吗？").setCancelable(true)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                HashMap<String, String> params = new HashMap<String, String>();
                                params.put("id", String.valueOf(id));
                                MyNetwork.getInstance().deletePlan(params, new ResponseCallBack<BaseResponse>() {
                                    @Override
                                    public void onSucceed(Response<BaseResponse> response) {
                                        initNet();
                                        MyToast.showToast(getContext(), "删除成功");
                                    }

                                    @Override
                                    public void onFailed(String message, String responseCode) {

                                    }

                                    @Override
                                    public void onNetworkError(String message) {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Dismisses through the stored field.
                        mDialog.dismiss();
                    }
                }).create();
                mDialog.show();
            }
        });
        mPlanListRvUser.setAdapter(mPlanListUserRvAdapter);

        mEgPlanListAdapter = new EgPlanListAdapter(getContext(), new ArrayList<>());
        // An isCollected of 0 sends a collect request and any other value sends an uncollect; both
        // send the plan id and token and show the server's message, and the adapter's own data is
        // not changed here.
        mEgPlanListAdapter.setOnCollectListener(new EgPlanListAdapter.MyOnCollectListener() {
            @Override
            public void onCollectClicked(int id, int isCollected) {
                if(isCollected == 0){		//需要收藏
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("id", String.valueOf(id));
                    params.put("token", SPUtil.getToken());
                    MyNetwork.getInstance().collectPlan(params, new ResponseCallBack<BaseResponse>() {
                        @Override
                        public void onSucceed(Response<BaseResponse> response) {
                            // 收藏成功
                            MyToast.showToast(getContext(), response.body().getMsg());
                        }

                        @Override
                        public void onFailed(String message, String responseCode) {

                        }

                        @Override
                        public void onNetworkError(String message) {

                        }
                    });

                }else{
                    //需要取消收藏

                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(id));
                    params.put("token", SPUtil.getToken());
                    MyNetwork.getInstance().uncollectPlan(params, new ResponseCallBack<BaseResponse>() {
                        @Override
                        public void onSucceed(Response<BaseResponse> response) {
                            // 取消收藏成功
                            MyToast.showToast(getContext(), response.body().getMsg());
                        }

                        @Override
                        public void onFailed(String message, String responseCode) {

                        }

                        @Override
                        public void onNetworkError(String message) {

                        }
                    });
                }
            }
        });
        mPlanListRvEg.setAdapter(mEgPlanListAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Either condition triggers a full fetch, for example after a login or logout changes the
        // token saved in SPUtil.
        if(PlanLoadManager.getInstance().isNeedReload() || PlanLoadManager.getInstance().isTokenChanged(SPUtil.getToken())) {
            initNet();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Marks the list stale so the next view instance reloads it even when the token is
        // unchanged.
        PlanLoadManager.getInstance().setNeedReload(true);
    }

    @Override
    public void onClick(View view) {
        // The add button and the empty-state image both lead to createPlan.
        switch (view.getId()) {
            case R.id.planListIvAdd:
                createPlan();
                break;
            case R.id.planListIvMine:
                gotoMine();
                break;
            case R.id.routeEmptyViewIv:
                createPlan();
                break;
        }
    }

    private void gotoMine() {
        MyToast.debugToast(getActivity(), "跳转个人中心");
    }

    private void createPlan() {
        // Hands the PlanSettingActivity intent to LoginUtils.isLogin, then records the value 2
        // with BackMainManager.
        LoginUtils.isLogin(getActivity(), new Intent(getContext(), PlanSettingActivity.class));
        BackMainManager.getInstance().setFrom(2);
    }


    /**
     * Builds a ShareModel from the plan name, its id as a string and the image URL, then shows it
     * in a ShareDialog with an empty fragment tag.
     */
    private void share(String name, int id, String imgUrl) {
        ShareModel shareModel = new PlanShareBuilder(getContext()).setPlanName(name).setId(String.valueOf(id)).setImageUrl(imgUrl).build();
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setShareModel(shareModel);
        shareDialog.show(getFragmentManager(), "");
    }
}
