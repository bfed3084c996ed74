/*
 * Shows the points of interest chosen for a trip and lets the user delete them, add more on
 * another screen or open a point's detail page, then passes the final list on to
 * GenerateAnimeActivity. The list arrives in the Intent and is copied into SelectFavManager's
 * selected list, and from then on that singleton is the source this screen reloads from on every
 * onResume. Deletions are written back to it at once, and adding goes through the same singleton's
 * current-selected list and AddPlanPointActivity. The count label is rebuilt from mSelectList
 * after each change.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.createPlan.adapter.ComfirmSpotAdapter;
import com.peltadex.xinjiang.createPlan.manager.ExploreDataManager;
import com.peltadex.xinjiang.createPlan.manager.SelectFavManager;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.detail.ScenicSpotDetailActivity;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModifyFavPointActivity extends BaseActivity {

    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tvCaluate)
    TextView mTvCaluate;
    @BindView(R.id.tvAdd)
    TextView mTvAdd;
    @BindView(R.id.llDayCount)
    RelativeLayout mLlDayCount;
    @BindView(R.id.epFavList)
    RecyclerView mEpFavList;
    @BindView(R.id.tvNextStep)
    TextView mTvNextStep;
    /**
     * Kept so the negative button can dismiss the dialog it belongs to; each new delete dialog
     * replaces it.
     */
    private AlertDialog mDelDialog;


    private ComfirmSpotAdapter mAdapter;
    //已选兴趣点
    private List<SelectedFavModel> mSelectList = new ArrayList<>();

    private int regionId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_fav_point);
        ButterKnife.bind(this);
        initData();
        initUI();
    }

    private void initData() {
        // Both singletons are emptied first, so whatever they held from earlier screens is dropped
        // before the Intent's list is copied in.
        ExploreDataManager.getInstance().clearData();
        SelectFavManager.getInstance().clearData();
        mSelectList = (List<SelectedFavModel>) getIntent().getSerializableExtra("data");
        regionId = getIntent().getIntExtra("regionId",0);

        // 将mSelectList的值覆盖SelectList
        resyncSelectList();

    }


    private void initUI() {
        mRdNaviBar.setTitle("调整行程兴趣点");
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setTvTitleColor(R.color.black);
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
        // The adapter is given the mSelectList object itself; later updates refill that object in
        // place rather than assigning a new list, and then notify the adapter.
        mAdapter = new ComfirmSpotAdapter(this,mSelectList);
        mAdapter.setMyOnClickListener(new ComfirmSpotAdapter.MyOnClickListener() {
            @Override
            public void onDeleteClick(SelectedFavModel model) {
                showDeleteDialog(model);
            }

            @Override
            public void onItemClick(SelectedFavModel model) {
                    // Remembers the tapped point before its detail page opens with from set to 2.
                    mLastModel = model;

                Intent it = new Intent();
                it.setClass(ModifyFavPointActivity.this, ScenicSpotDetailActivity.class);
                it.putExtra("id", model.getId());
                it.putExtra("from", 2);
                // Request code 0 is shared with the add-point screen; what comes back is picked up
                // in onResume rather than by request code.
                startActivityForResult(it, 0);
            }
        });
        mEpFavList.setLayoutManager(new LinearLayoutManager(this));
        mEpFavList.setAdapter(mAdapter);
        mTvAdd.setOnClickListener(clickListener);
        mTvNextStep.setOnClickListener(clickListener);
        setupFavPointCount();

    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAdd:
                    //选择地点
                    enterFavPointActivity();
                    break;
                case R.id.tvNextStep:
                    //下一步
                    enterGeneAnimeActivity();
                    break;
                default:
                    break;
            }
        }
    };

    private void enterGeneAnimeActivity() {
        // Moving on needs at least one point, and the null check covers an Intent that carried no
        // list.
        if(mSelectList != null &&mSelectList.size()>0) {
            Intent it = new Intent(this, GenerateAnimeActivity.class);
            // The cast succeeds only if the list's runtime class is Serializable.
            it.putExtra("data",(Serializable)mSelectList);
            startActivity(it);
            // Finishing here means that going back from the next screen does not return to this
            // one.
            finish();
        }else {
            MyToast.showToast(this,"没有添加兴趣点",0);
        }
    }

    /**
     * 进入添加地点页面，并带上当前已选的地点
     */
    private void enterFavPointActivity() {
        // The add screen gets the current picks through the singleton; its Intent carries only the
        // value 1.
        SelectFavManager.getInstance().getmCurrSelectedList().clear();
        SelectFavManager.getInstance().getmCurrSelectedList().addAll(mSelectList);

        Intent it = AddPlanPointActivity.getIntent(this,1);
        startActivityForResult(it,0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新数据
        mSelectList.clear();
        mSelectList.addAll(SelectFavManager.getInstance().getSelectedList());
        mAdapter.notifyDataSetChanged();
        setupFavPointCount();

    }

    //重新添加新增的地点到地点总集合中
    private void regeneSelectData(List<SelectedFavModel> newData) {
        // Appends the items as they are, without skipping ones already present and without
        // updating SelectFavManager.
        mSelectList.addAll(newData);
    }

    /**
     * 把地点重新添加到序列
     */
    private void resyncSelectList() {
        // Clearing and then adding keeps the manager's list object while making it hold exactly
        // the current contents of mSelectList.
        SelectFavManager.getInstance().getSelectedList().clear();
        SelectFavManager.getInstance().getSelectedList().addAll(mSelectList);
    }

    private void showDeleteDialog(final SelectedFavModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除兴趣点");
        builder.setMessage("确认删除该兴趣点吗？");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 删除该地点
                mSelectList.remove(model);
                setupFavPointCount();
                // The write-back that follows matters: without it, the next onResume would reload
                // the deleted point from SelectFavManager.
                mAdapter.notifyDataSetChanged();
                // 将mSelectList的值覆盖SelectList
                resyncSelectList();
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
    // 显示已选兴趣点总数
    private void setupFavPointCount() {
        int favCount = calFavPointCount();

        // Spaces pad the number, so 3 gives " 3 " and "已选 3 个兴趣点"; indexOf finds it at 2, and
        // characters 2 to 5, the spaces included, take the primary colour.
        String countStr =" "+String.valueOf(favCount)+" ";
        String fullStr = "已选"+countStr+"个兴趣点";
        SpannableString ss = new SpannableString(fullStr);
        //设置数量部分的颜色
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), fullStr.indexOf(countStr), fullStr.indexOf(countStr) + countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCaluate.setText(ss);
    }

    //选择兴趣点数量
    private int calFavPointCount() {
        int count = 0;
        count = mSelectList.size();
        return count;
    }

    /**
     * The cast throws ClassCastException unless the passed list's class is Serializable; when
     * regionId is read back, it defaults to 0 if absent.
     */
    public static Intent getIntent(Context context, List<SelectedFavModel> data, int regionId) {
        Intent intent = new Intent(context, ModifyFavPointActivity.class);
        intent.putExtra("data", (Serializable) data);
        intent.putExtra("regionId",regionId);
        return intent;
    }

    /**
     * Set in onItemClick to the point whose detail page was opened.
     */
    private SelectedFavModel mLastModel;
    private int mLastGroupPosition;
    private int mLastChildPosition;

}
