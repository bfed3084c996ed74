/*
 * Shows the interest points already chosen for a plan, lets the user delete them or open their
 * detail screen, and passes the remaining list to GenerateAnimeActivity. The list comes from
 * SelectFavManager in initData and is taken again in onResume. Deletions from the dialog update
 * both the manager and the shown list. Deletions reported back by the detail screen update only
 * the shown list. After each change the adapter is notified and the highlighted count text is
 * rebuilt from the list size.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.createPlan.adapter.ComfirmSpotAdapter;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.io.Serializable;
import java.util.List;

public class ConfirmFavPointActivity extends BaseActivity {
    @BindView(R.id.tvCaluate)
    TextView mTvCaluate;
    @BindView(R.id.epFavList)
    RecyclerView mEpFavList;
    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tvNextStep)
    TextView mTvNextStep;
    private ComfirmSpotAdapter mAdapter;

    private int mLastGroupPosition=0;
    private int mLastChildPosition=0;

    /**
     * Holds the list returned by SelectFavManager.getSelectedList(); the adapter gets this
     * reference when it is built, and the count text is always its size.
     */
    private List<SelectedFavModel> mDataList;

    /**
     * Kept in a field so the negative button's listener can dismiss it; it is replaced on each
     * showDeleteDialog call.
     */
    private AlertDialog mDelDialog;

    /**
     * The model whose detail screen was opened most recently; onActivityResult removes this model
     * when that screen asks for removal.
     */
    private SelectedFavModel mLastModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_favpoint);
        ButterKnife.bind(this);

        // initData must run first: initUI ends in setupFavPointCount, which reads mDataList.size()
        // and would hit a null list if the order were swapped.
        initData();
        initUI();

    }

    private void initUI() {
        mRdNaviBar.setTitle("确认已选兴趣点");
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setTvTitleColor(R.color.black);

        // Only the back image does anything; the right image and right text callbacks are left
        // empty.
        mRdNaviBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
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

        mTvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(ConfirmFavPointActivity.this,GenerateAnimeActivity.class);
                // The cast needs the list returned by the manager to be Serializable at runtime,
                // otherwise it throws ClassCastException; finish() then takes this screen off the
                // back stack.
                it.putExtra("data", (Serializable) mDataList);
                startActivity(it);
                finish();
            }
        });


        setupFavPointCount();
    }

    private void setupFavPointCount() {
        /**
         * 更新兴趣点数量的UI，并高亮显示数量
         */

        int favPointCount = calFavPointCount();
        // Example: with 3 points countStr is " 3 " and fullStr is "已选 3 个兴趣点"; indexOf gives 2, so
        // the span covers 2 to 5, colouring the number and the spaces around it.
        String countStr = " " + String.valueOf(favPointCount) + " ";
        String fullStr = "已选" + countStr + "个兴趣点";
        SpannableString ss = new SpannableString(fullStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                fullStr.indexOf(countStr), fullStr.indexOf(countStr) + countStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvCaluate.setText(ss);
    }

    private int calFavPointCount() {
        // An empty list gives 0, which is shown as "已选 0 个兴趣点".
        return mDataList.size();
    }

    private void initData() {

        generateSelectData(SelectFavManager.getInstance().getSelectedList());


        mEpFavList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports deletes and taps through MyOnClickListener; taps open the detail
        // screen for a result so a removal made there can come back here.
        mAdapter = new ComfirmSpotAdapter(this,mDataList);
        mAdapter.setMyOnClickListener(new ComfirmSpotAdapter.MyOnClickListener() {
            @Override
            public void onDeleteClick(final SelectedFavModel model) {
                showDeleteDialog(model);
            }

            @Override
            public void onItemClick(SelectedFavModel model) {
                mLastModel = model;
                //跳转到景点详情界面
                Intent it = new Intent();
                it.setClass(ConfirmFavPointActivity.this, ScenicSpotDetailActivity.class);
                it.putExtra("id",model.getId());
                // Request code 0 is not checked in onActivityResult; any returned intent carrying
                // "remove" is acted on.
                it.putExtra("from",2);
                startActivityForResult(it,0);
            }
        });
        mEpFavList.setAdapter(mAdapter);
    }

    private void showDeleteDialog(final SelectedFavModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除兴趣点");
        builder.setMessage("确认删除该兴趣点吗？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The manager's selection and the shown list are both changed, then the adapter
                // and the count text are refreshed so the two stay in step.
                SelectFavManager.getInstance().removeSingleSelect(model);

                mDataList.remove(model);
                mAdapter.notifyDataSetChanged();
                setupFavPointCount();
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mDelDialog.dismiss();
            }
        });
        mDelDialog = builder.create();
        mDelDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // requestCode and resultCode are ignored; only a non-null intent with "remove" set to true
        // drops mLastModel from the shown list.
        if(data!=null){
            boolean needRemove = data.getBooleanExtra("remove", false);
            if(needRemove){
                mDataList.remove(mLastModel);
                mAdapter.notifyDataSetChanged();
                setupFavPointCount();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    private void generateSelectData(List<SelectedFavModel>selectedList) {
        mDataList = selectedList;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Takes the manager's list again each time the screen returns to the foreground, so
        // changes made on other screens appear.
        generateSelectData(SelectFavManager.getInstance().getSelectedList());

        // Guards against a refresh before initData has built the adapter.
        if(mAdapter!=null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
