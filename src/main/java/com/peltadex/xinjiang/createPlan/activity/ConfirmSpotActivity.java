/*
 * Shows a deep copy of the spots selected in RealSelectSpotManager, grouped by region, with a
 * summary line giving region, spot and estimated day counts. The copy is made by a Gson round
 * trip, so toggling spots here does not change the real manager's objects. On confirm, unselected
 * spots are removed from TempSelectSpotManager before it saves. On close, the temp manager is
 * reset instead. The counting methods all walk mModels and read each spot's isSelected flag.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.ConfirmSpotRvAdapter;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.AllSelectedSpotModel;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.utils.gsonTypeAdapter.SparseArrayTypeAdapter;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ConfirmSpotActivity extends BaseFragmentActivity {
    private SparseArray<SelectedRegionModel> mModels;
    /**
     * The full generic type token is needed so Gson applies the SparseArray adapter to this exact
     * field type.
     */
    private static Type sparseArrayType = new TypeToken<SparseArray<SelectedRegionModel>>() {
    }.getType();

    /**
     * Shared by every instance; only the registered adapter for SparseArray<SelectedRegionModel>
     * is customised.
     */
    private static Gson mGson = new GsonBuilder().registerTypeAdapter(sparseArrayType,
                    new SparseArrayTypeAdapter<>(SelectedRegionModel.class)).
            create();
    @BindView(R.id.confirmSpotNavBar)
    RDNaviBar mConfirmSpotNavBar;
    @BindView(R.id.confirmSpotTvTitle)
    TextView mConfirmSpotTvTitle;
    @BindView(R.id.confirmSpotRv)
    RecyclerView mConfirmSpotRv;
    private ConfirmSpotRvAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_spot);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mConfirmSpotNavBar.setTitle("已经添加的景点");
        mConfirmSpotNavBar.setRightText("确认");
        mConfirmSpotNavBar.setRightTextColor(R.color.colorPrimary);
        mConfirmSpotNavBar.setLeftImage(R.drawable.ic_close_black);
        mConfirmSpotNavBar.setTvTitleColor(R.color.textColor48);
        mConfirmSpotNavBar.setNaviBarColor(R.color.transparency);
        mConfirmSpotNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // Closing discards temporary selections; nothing is saved.
                TempSelectSpotManager.getInstance().reset();
                finish();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {
                //更新数据
                updateData();
                // updateData runs first so the saved temp data already excludes spots the user
                // unselected here.
                TempSelectSpotManager.getInstance().saveData();
                finish();
            }
        });

        // 通过 JSON 序列化复制一份已选数据
        String str =  mGson.toJson(RealSelectSpotManager.getInstance().getAllSelectedSpotModel());
        // Parsing creates new model objects, so mModels shares no instances with
        // RealSelectSpotManager.
        AllSelectedSpotModel allSelectedSpotModel = mGson.fromJson(str, AllSelectedSpotModel.class);
        mModels = (allSelectedSpotModel.getAllProvinceData());


        mConfirmSpotRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same region objects held in mModels, so selection changes made
        // through it are seen by the count methods.
        mAdapter = new ConfirmSpotRvAdapter(this, getHasSpotRegion());
        mConfirmSpotRv.setAdapter(mAdapter);

        updateInfoStr();
    }

    public void updateInfoStr() {
        String regionCount = String.valueOf(getSelectedRegionCount());
        String spotCount = String.valueOf(getAllSelectedSpotCount());
        String dayCount = String.valueOf(getAllSelectedDayCount());
        String str = "推荐完成！共 " + regionCount + " 个大区 " + spotCount + " 个景点，预估 " + dayCount + " 天";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // "共 " is two chars, so start lands on the first digit. Example: "推荐完成！共 2 个大区 5 个景点，预估 3
        // 天" colours "2", "5" and "3".
        int start = str.indexOf("共 ")+2;
        int end = start + regionCount.length();
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // "大区 " and "预估 " are three chars each, hence +3; each end adds the digit count so
        // multi-digit numbers are fully coloured.
        int start2 = str.indexOf("大区 ") + 3;
        int end2 = start2 + spotCount.length();
        builder.setSpan(colorSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        int start3 = str.indexOf("预估 ") + 3;
        int end3 = start3 + dayCount.length();
        builder.setSpan(colorSpan3, start3, end3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mConfirmSpotTvTitle.setText(builder);
    }

    /**
     * 有选中景点的地区
     */
    public List<SelectedRegionModel> getHasSpotRegion() {

        List<SelectedRegionModel> list = new ArrayList<>();
        for (int i = 0; i < mModels.size(); i++) {
            int key = mModels.keyAt(i);

            // Skips regions whose spot list is empty; every kept region is also marked selected, a
            // side effect repeated on each call.
            if (!mModels.get(key).getSelectedSpotList().isEmpty()) {

                mModels.get(key).setSelected(true);
                list.add(mModels.get(key));
            }
        }

        return list;
    }

    /**
     * 被选中的大区个数
     */
    public int getSelectedRegionCount() {
        int count = 0;
        for (int i = 0; i < mModels.size(); i++) {
            int key = mModels.keyAt(i);

            // A region counts once if at least one of its spots is selected; break stops after the
            // first. Example: region A [on, on] and region B [off] give 1.
            if (!mModels.get(key).getSelectedSpotList().isEmpty()) {
                for (SelectedSpotModel spotModel : mModels.get(key).getSelectedSpotList()) {
                    if (spotModel.isSelected()) {
                        count++;
                        break;
                    }
                }
            }
        }
        return count;
    }


    /**
     * 被选中的景点个数
     */
    public int getAllSelectedSpotCount() {
        int count = 0;
        for (int i = 0; i < mModels.size(); i++) {
            int key = mModels.keyAt(i);

            if (!mModels.get(key).getSelectedSpotList().isEmpty()) {
                for (SelectedSpotModel spotModel : mModels.get(key).getSelectedSpotList()) {
                    if (spotModel.isSelected()) {
                        // Counts every selected spot across regions; the same example gives 2.
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * 所有大区 预计花费的总天数
     */
    public int getAllSelectedDayCount() {
        int day = 0;
        for (int i = 0; i < mModels.size(); i++) {
            int key = mModels.keyAt(i);

            // Adds the day estimate of every key in mModels, not only the regions returned by
            // getHasSpotRegion.
            day += getSelectedDayCount(key);

        }
        return day;
    }

    /**
     * @return 某个大区花费的总天数
     */
    public int getSelectedDayCount(int regionId) {

        int day = 0;
        double time = 0.0;
        int count = 0;
        // regionId must be a key of mModels; get returns null for an unknown key and the loop
        // would throw.
        for (SelectedSpotModel spotModel : mModels.get(regionId).getSelectedSpotList()) {
            if (spotModel.isSelected()) {
                time += spotModel.getRecommendTime();
                count++;
            }
        }

        // One traffic leg between each pair of consecutive selected spots. Example: spots 3h and
        // 4h with traffic 2h give 7 + 2 = 9, and ceil(0.9) = 1 day; three 4h spots with traffic 1h
        // give 14, which is 2 days.
        time += (count - 1) * TempSelectSpotManager.getInstance().getDefaultTrafficTime(regionId);
        // 按每天 10 小时折算天数
        day = (int) Math.ceil(time / 10);


        return day;
    }

    private void updateData() {
        //将未选中的景点移除
        List<SelectedRegionModel> model = getHasSpotRegion();
        for (int i = 0; i < model.size(); i++) {
            List<SelectedSpotModel> spotList = model.get(i).getSelectedSpotList();
            for (int j = 0; j < spotList.size(); j++) {
                SelectedSpotModel spotModel = spotList.get(j);
                // Each unselected spot is passed to the temp manager; these objects come from the
                // JSON copy, not from the manager's own lists.
                if (!spotModel.isSelected()) {
                    TempSelectSpotManager.getInstance().removeSingleSelect(spotModel);
                }
            }
        }

    }

    /**
     * Factory for the launch intent; no extras are needed because the data is read from the
     * managers.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ConfirmSpotActivity.class);
        return intent;
    }
}
