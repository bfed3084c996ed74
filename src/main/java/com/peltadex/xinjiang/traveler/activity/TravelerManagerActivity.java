/*
 * Lists the logged-in user's fellow travellers and lets them be added, changed or deleted through
 * dialogs. initNet fetches the list and replaces the adapter's list whole. The edit dialog and the
 * delete confirmation each send one request with reloadCallBack, whose success runs initNet again.
 * After a successful change, the rows therefore show the list as the server returns it, not a
 * local edit. The adapter's list is the screen's only data state.
 */
package com.peltadex.xinjiang.traveler.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.traveler.model.TravelerModel;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * 旅伴管理: the user's fellow travellers from obs/flight/link/list (token). 添加 and a tap on a row
 * open the same form; it is saved through obs/flight/link/add (token, name, phone, idCard, and id
 * when an existing traveller is changed). 删除 removes one through obs/flight/link/del (token, id).
 * The list is reloaded after every change.
 */
public class TravelerManagerActivity extends BaseFragmentActivity {
    /**
     * Created in initUI before initNet runs, so the list callback has an adapter to fill.
     */
    private TravelerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveler_manager);
        // Order matters here: initNet's success path writes into mAdapter, which initUI creates.
        initUI();
        initNet();
    }

    private void initUI() {
        RDNaviBar navBar = findViewById(R.id.travelerNavBar);
        navBar.setNaviBarColor(R.color.white);
        navBar.setTitle("旅伴管理");
        navBar.setTvTitleColor(R.color.textColor3);
        navBar.setLeftImage(R.drawable.ic_back_black);
        navBar.setRightText("添加");
        navBar.setRightTextColor(R.color.colorPrimary);
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {
                // null marks a new traveller: the dialog opens empty and no id is sent.
                showEditDialog(null);
            }
        });

        RecyclerView rv = findViewById(R.id.travelerRv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TravelerAdapter();
        rv.setAdapter(mAdapter);
    }

    private void initNet() {
        HashMap<String, String> params = new HashMap<>();
        // SPUtil reads the token from the stored login user.
        params.put("token", SPUtil.getToken());
        // Every outcome below calls hideLoading, so loading ends on success, failure and network
        // error alike.
        showLoading();
        ObsNetwork.getInstance().getTravelerList(params, new ResponseCallBack<BaseResponse<TravelerModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<TravelerModel>> response) {
                hideLoading();
                // The list is replaced only while mIsVisiable is true. A null data or list keeps
                // the rows already shown.
                if (mIsVisiable && response.body().getData() != null && response.body().getData().getList() != null) {
                    // The adapter takes the response's list object directly, and
                    // notifyDataSetChanged rebinds every row.
                    mAdapter.mList = response.body().getData().getList();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failures only end the loading state and leave the current rows in place.
                hideLoading();
            }

            @Override
            public void onNetworkError(String msg) {
                hideLoading();
            }
        });
    }

    /**
     * @param traveler null to add a new traveller, else the one to change
     */
    private void showEditDialog(final TravelerModel.ListBean traveler) {
        // Inflated with no parent, because the dialog supplies the container through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_traveler_edit, null);
        final EditText etName = view.findViewById(R.id.travelerEtName);
        final EditText etPhone = view.findViewById(R.id.travelerEtPhone);
        final EditText etIdCard = view.findViewById(R.id.travelerEtIdCard);
        // When editing, the three fields are prefilled from the row's bean.
        if (traveler != null) {
            etName.setText(traveler.getName());
            etPhone.setText(traveler.getPhone());
            etIdCard.setText(traveler.getIdCard());
        }
        new AlertDialog.Builder(this)
                .setTitle(traveler == null ? "添加旅伴" : "修改旅伴")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", SPUtil.getToken());
                        if (traveler != null) {
                            // Appending "" turns the int id into its decimal string, since every
                            // param is a String.
                            params.put("id", traveler.getId() + "");
                        }
                        // The fields are read and trimmed when 保存 is tapped, not when the dialog
                        // opens. Whatever text remains is sent as it is.
                        params.put("name", etName.getText().toString().trim());
                        params.put("phone", etPhone.getText().toString().trim());
                        params.put("idCard", etIdCard.getText().toString().trim());
                        // The dialog closes on the button tap whatever the request returns. The
                        // list reloads only on success.
                        ObsNetwork.getInstance().modifyTraveler(params, reloadCallBack);
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation, naming the traveller, before any request is sent. 取消 only closes the
     * dialog.
     */
    private void delTraveler(final TravelerModel.ListBean traveler) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除旅伴" + traveler.getName() + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", SPUtil.getToken());
                        params.put("id", traveler.getId() + "");
                        ObsNetwork.getInstance().delTraveler(params, reloadCallBack);
                    }
                })
                .show();
    }

    /**
     * Shared by add/modify and delete: on success the list is fetched again.
     */
    private ResponseCallBack<BaseResponse> reloadCallBack = new ResponseCallBack<BaseResponse>() {
        @Override
        public void onSucceed(Response<BaseResponse> response) {
            // A new initNet shows loading again and replaces the whole list, so adds, changes and
            // deletes all appear the same way.
            initNet();
        }

        @Override
        public void onFailed(String msg, String code) {
            // Shows the server's message, and the list is not reloaded.
            MyToast.showToast(TravelerManagerActivity.this, msg);
        }

        @Override
        public void onNetworkError(String msg) {

        }
    };

    /**
     * An inner class so that rows can open the activity's dialogs. It starts with an empty list,
     * so getItemCount is 0 before the first load.
     */
    private class TravelerAdapter extends RecyclerView.Adapter<TravelerHolder> {
        private List<TravelerModel.ListBean> mList = new ArrayList<>();

        @Override
        public TravelerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TravelerHolder(LayoutInflater.from(TravelerManagerActivity.this).inflate(R.layout.item_traveler, parent, false));
        }

        @Override
        public void onBindViewHolder(TravelerHolder holder, int position) {
            // The listeners are set again on each bind and capture this bean, so a recycled row
            // acts on its current item.
            final TravelerModel.ListBean bean = mList.get(position);
            holder.mTvName.setText(bean.getName());
            holder.mTvPhone.setText(bean.getPhone());
            holder.mTvIdCard.setText(bean.getIdCard());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditDialog(bean);
                }
            });
            holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delTraveler(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    private static class TravelerHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvPhone;
        private TextView mTvIdCard;
        private TextView mTvDelete;

        /**
         * Finds the row's views once per holder, so binding only sets text and listeners.
         */
        TravelerHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.itemTravelerTvName);
            mTvPhone = itemView.findViewById(R.id.itemTravelerTvPhone);
            mTvIdCard = itemView.findViewById(R.id.itemTravelerTvIdCard);
            mTvDelete = itemView.findViewById(R.id.itemTravelerTvDelete);
        }
    }
}
