/*
 * Screen in the trip-planning flow that lists the regions which already hold chosen spots, lets
 * the user tick more regions, then steps through two full-screen popups. Step 2 lists the selected
 * regions, and its next button asks the server for recommended spots. On success, step 2 closes,
 * the reply is merged with the local selection and step 3 shows a coloured summary. Step 3's next
 * button writes the checked recommendations back and saves. State is shared through the
 * TempSelectSpotManager singleton and mRecommendSpotModel, which only a successful reply sets, so
 * step 3 can only follow a reply. Leaving by the close icon or the back key resets the temp
 * selection, while finishing from step 3 does not.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.adapter.RecommendNoSelectedRegionRvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.RecommendSelectedRegionRvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.RecommendSpotStep2RvAdapter;
import com.peltadex.xinjiang.createPlan.adapter.RecommendSpotStep3RvAdapter;
import com.peltadex.xinjiang.createPlan.manager.TempSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.RecommendSpotModel;
import com.peltadex.xinjiang.createPlan.model.SelectedRegionModel;
import com.peltadex.xinjiang.createPlan.model.SelectedSpotModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.FullyGridLayoutManager;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * The activity is the click listener both for its own layout and for the views inside both popups,
 * and onClick tells them apart by view id.
 */
public class RecommendSpotActivity extends BaseFragmentActivity implements View.OnClickListener {
    private static final String TAG = "RecommendSpotActivity";
    @BindView(R.id.recommendSpotNavBar)
    RDNaviBar mRecommendSpotNavBar;
    @BindView(R.id.recommendSpotScrollView)
    ScrollView mRecommendSpotScrollView;
    @BindView(R.id.recommendSpotTvTitle)
    TextView mRecommendSpotTvTitle;
    @BindView(R.id.recommendSpotTvCount)
    TextView mRecommendSpotTvCount;
    @BindView(R.id.recommendSpotTvCountAfter)
    TextView mRecommendSpotTvCountAfter;
    @BindView(R.id.recommendSpotTvChangePrefer)
    TextView mRecommendSpotTvChangePrefer;
    @BindView(R.id.recommendSpotIvChangePrefer)
    ImageView mRecommendSpotIvChangePrefer;
    @BindView(R.id.recommendSpotRvSelectedRegion)
    RecyclerView mRecommendSpotRvSelectedRegion;
    @BindView(R.id.recommendSpotTvTitleSelectedRegion)
    TextView mRecommendSpotTvTitleSelectedRegion;
    @BindView(R.id.recommendSpotRvOtherRegion)
    RecyclerView mRecommendSpotRvOtherRegion;
    @BindView(R.id.recommendSpotTvTitleOtherRegion)
    TextView mRecommendSpotTvTitleOtherRegion;
    @BindView(R.id.recommendSpotNextBg)
    View mRecommendSpotNextBg;
    @BindView(R.id.recommendSpotIvNext)
    ImageView mRecommendSpotIvNext;
    @BindView(R.id.recommendSpotTvNext)
    TextView mRecommendSpotTvNext;
    @BindView(R.id.recommendSpotDividerBottom)
    View mRecommendSpotDividerBottom;

    private RecommendSelectedRegionRvAdapter mSelectedRegionRvAdapter;
    /**
     * Tapping an item in this adapter re-reads the selected-region count, so the header number
     * follows the user's ticks.
     */
    private RecommendNoSelectedRegionRvAdapter mNoSelectedRegionRvAdapter;

    // 规划第二步
    private PopupWindow mWindowStep2;
    /**
     * Step 2 views live in the popup's own inflated layout rather than the activity content, so
     * assignViewsStep2 looks them up by hand instead of through ButterKnife.
     */
    private View mRecommendSpotStep2BgGray;
    private TextView mRecommendSpotStep2TvTitle;
    private View mRecommendSpotStep2NextBg;
    private ImageView mRecommendSpotStep2IvNext;
    private TextView mRecommendSpotStep2TvNext;
    private TextView mRecommendSpotStep2TvDes;
    private View mRecommendSpotStep2DividerBottom;
    private RecyclerView mRecommendSpotStep2Rv;
    private RecommendSpotStep2RvAdapter mRecommendSpotStep2RvAdapter;

    // 规划第三步
    private PopupWindow mWindowStep3;
    private View mRecommendSpotStep3BgGray;
    private TextView mRecommendSpotStep3TvTitle;
    private View mRecommendSpotStep3NextBg;
    private ImageView mRecommendSpotStep3IvNext;
    private TextView mRecommendSpotStep3TvNext;
    private RecyclerView mRecommendSpotStep3Rv;
    private View mRecommendSpotStep3DividerBottom;
    private RecommendSpotStep3RvAdapter mRecommendSpotStep3RvAdapter;
    /**
     * Null until the first successful recommendation reply; updateInfoStr and saveDataToTemp read
     * it, so they are only reached after step 3 has been shown.
     */
    private RecommendSpotModel mRecommendSpotModel;

    /**
     * 初始化 PopupWindow, Step2
     */
    private void initStep2() {
        // Inflated with no parent; the window is sized MATCH_PARENT both ways, so it covers the
        // screen, and its gray background acts as the close area.
        View view = LayoutInflater.from(RecommendSpotActivity.this).inflate(R.layout.popup_window_recommend_spot_step2, null);
        assignViewsStep2(view);
        mWindowStep2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Text
        String str = "驯鹿温馨提示：由于存在城际交通，最终生成的行程天数有 可能略长于各目的地预设天数总和，建议您多预留2天的时间";
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorOrange));
        // The prefix sits at the start of the string, so indexStart is 0 and indexEnd is 6, and
        // only those six characters turn orange.
        int indexStart = str.indexOf("驯鹿温馨提示");
        int indexEnd = indexStart + "驯鹿温馨提示".length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(foregroundColorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRecommendSpotStep2TvDes.setText(spannableStringBuilder);

        // Three columns, starting empty; showStep2 fills the list each time the popup opens.
        mRecommendSpotStep2Rv.setLayoutManager(new GridLayoutManager(RecommendSpotActivity.this, 3));
        mRecommendSpotStep2RvAdapter = new RecommendSpotStep2RvAdapter(RecommendSpotActivity.this, new ArrayList<>());
        mRecommendSpotStep2Rv.setAdapter(mRecommendSpotStep2RvAdapter);

        // Both clicks go to onClick: the next button starts the network request and the gray area
        // closes the popup.
        mRecommendSpotStep2NextBg.setOnClickListener(this);
        mRecommendSpotStep2BgGray.setOnClickListener(this);
    }

    private void assignViewsStep2(View view) {
        mRecommendSpotStep2BgGray = view.findViewById(R.id.recommendSpotStep2BgGray);
        mRecommendSpotStep2TvTitle = (TextView) view.findViewById(R.id.recommendSpotStep2TvTitle);
        mRecommendSpotStep2NextBg = view.findViewById(R.id.recommendSpotStep2NextBg);
        mRecommendSpotStep2IvNext = (ImageView) view.findViewById(R.id.recommendSpotStep2IvNext);
        mRecommendSpotStep2TvNext = (TextView) view.findViewById(R.id.recommendSpotStep2TvNext);
        mRecommendSpotStep2TvDes = (TextView) view.findViewById(R.id.recommendSpotStep2TvDes);
        mRecommendSpotStep2DividerBottom = view.findViewById(R.id.recommendSpotStep2DividerBottom);
        mRecommendSpotStep2Rv = (RecyclerView) view.findViewById(R.id.recommendSpotStep2Rv);
    }

    /**
     * 显示 PopupWindow, Step2
     */
    private void showStep2() {
        Log.i(TAG, "showStep2: ");
        // The list is re-read from the manager on every show, so regions ticked on the main screen
        // after initStep2 ran are included.
        mRecommendSpotStep2RvAdapter.setList(TempSelectSpotManager.getInstance().getSelectedRegion());
        mRecommendSpotStep2RvAdapter.notifyDataSetChanged();
        mWindowStep2.showAtLocation(new View(this), Gravity.LEFT, 0, 0);
    }

    /**
     * 关闭 PopupWindow, Step2
     */
    private void closeStep2() {
        mWindowStep2.dismiss();
    }

    /**
     * 初始化 PopupWindow, Step3
     */
    private void initStep3() {
        View view = LayoutInflater.from(RecommendSpotActivity.this).inflate(R.layout.popup_window_recommend_spot_step3, null);
        assignViewsStep3(view);
        mWindowStep3 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A vertical list with one row per region result, filled by showStep3.
        mRecommendSpotStep3Rv.setLayoutManager(new LinearLayoutManager(RecommendSpotActivity.this));
        mRecommendSpotStep3RvAdapter = new RecommendSpotStep3RvAdapter(RecommendSpotActivity.this, new ArrayList<>());
        mRecommendSpotStep3Rv.setAdapter(mRecommendSpotStep3RvAdapter);

        // The next button saves and leaves the screen, and the gray area only closes the popup.
        mRecommendSpotStep3NextBg.setOnClickListener(RecommendSpotActivity.this);
        mRecommendSpotStep3BgGray.setOnClickListener(RecommendSpotActivity.this);
    }

    private void assignViewsStep3(View view) {
        mRecommendSpotStep3BgGray = view.findViewById(R.id.recommendSpotStep3BgGray);
        mRecommendSpotStep3TvTitle = (TextView) view.findViewById(R.id.recommendSpotStep3TvTitle);
        mRecommendSpotStep3NextBg = view.findViewById(R.id.recommendSpotStep3NextBg);
        mRecommendSpotStep3IvNext = (ImageView) view.findViewById(R.id.recommendSpotStep3IvNext);
        mRecommendSpotStep3TvNext = (TextView) view.findViewById(R.id.recommendSpotStep3TvNext);
        mRecommendSpotStep3DividerBottom = view.findViewById(R.id.recommendSpotStep3DividerBottom);
        mRecommendSpotStep3Rv = (RecyclerView) view.findViewById(R.id.recommendSpotStep3Rv);
    }

    /**
     * 显示 PopupWindow, Step3
     */
    private void showStep3(List<RecommendSpotModel.FillInfoResultListBean> fillInfoResultList) {
        // Receives the result list after updateData has filled in region names and recommend
        // flags.
        mRecommendSpotStep3RvAdapter.setList(fillInfoResultList);
        mRecommendSpotStep3RvAdapter.notifyDataSetChanged();
        // Needs mRecommendSpotModel, which onSucceed assigns before calling here.
        updateInfoStr();
        mWindowStep3.showAtLocation(new View(this), Gravity.LEFT, 0, 0);
    }

    /**
     * Builds the step 3 title from three counts over mRecommendSpotModel and colours each number.
     * Example: with 2 regions, 11 spots and 5 days the text reads "推荐完成！共 2 个大区 11 个景点，预估 5 天".
     */
    public void updateInfoStr() {
        String c = String.valueOf(getSelectedRegionCount(mRecommendSpotModel));
        String s = String.valueOf(getAllSelectedSpotCount(mRecommendSpotModel));
        String day = String.valueOf(getAllSelectedDayCount(mRecommendSpotModel));
        String str = "推荐完成！共 " + c + " 个大区 " + s + " 个景点，预估 " + day + " 天";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // "推荐完成！" is five characters, so "共" is at index 5 and adding 2 skips "共 " to index 7. The
        // span covers index 7 to 8, which holds "2".
        int indexStart = str.indexOf("共 ") + 2;
        int indexEnd = indexStart + c.length();
        spannableStringBuilder.setSpan(foregroundColorSpan, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Adding 3 skips the three characters "大区 ", so the span starts on the spot count and runs
        // for its digit length, for example two characters for "11".
        int indexStart2 = str.indexOf("大区 ") + 3;
        int indexEnd2 = indexStart2 + s.length();
        spannableStringBuilder.setSpan(foregroundColorSpan2, indexStart2, indexEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        // Adding 3 likewise skips "预估 " to reach the day count.
        int indexStart3 = str.indexOf("预估 ") + 3;
        int indexEnd3 = indexStart3 + day.length();
        spannableStringBuilder.setSpan(foregroundColorSpan3, indexStart3, indexEnd3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mRecommendSpotStep3TvTitle.setText(spannableStringBuilder);
    }

    /**
     * 关闭 PopupWindow, Step3
     */
    private void closeStep3() {
        mWindowStep3.dismiss();
    }

    /**
     * 网络
     */
    private void initNetRecommendSpot() {
        // The request carries the stored token and the manager's current selection serialized as a
        // JSON string.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("token", SPUtil.getToken());
        parameters.put("fillInfos", TempSelectSpotManager.getInstance().getRecommendJSONString());
        // Only the success path acts. On a failure or network error nothing happens and step 2
        // stays open for another tap.
        MyNetwork.getInstance().getRecommendSpot(parameters, new ResponseCallBack<BaseResponse<RecommendSpotModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<RecommendSpotModel>> response) {
                // A reply that lands after the screen was closed is dropped, since its popups
                // are gone and the temp selection was reset.
                if (isFinishing()) {
                    return;
                }
                // Step 2 is closed before step 3 opens, so only one popup is on screen at a time.
                closeStep2();
                mRecommendSpotModel = response.body().getData();
                // updateData must run before showStep3, because the rows need the region names and
                // recommend flags it sets.
                updateData(mRecommendSpotModel);
                showStep3(mRecommendSpotModel.getFillInfoResultList());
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
     *   跟新数据
     */
    private void updateData(RecommendSpotModel recommendSpotModel) {
        // For each region in the reply, copies the region name from the manager's model. Any
        // returned spot whose id matches one the user already chose is marked as not recommended.
        // If the reply has no image for that spot, it takes the chosen spot's image URL.
        for (RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean : recommendSpotModel.getFillInfoResultList()) {
            // Each returned regionId is expected to resolve in the manager, because the result is
            // used without a null check.
            SelectedRegionModel regionModel = TempSelectSpotManager.getInstance().getRegionModel(fillInfoResultListBean.getRegionId());
            fillInfoResultListBean.setRegionName(regionModel.getRegionName());
            for (RecommendSpotModel.FillInfoResultListBean.SsListBean ssListBean : fillInfoResultListBean.getSsList()) {
                for (SelectedSpotModel selectedSpotModel : regionModel.getSelectedSpotList()) {
                    if (ssListBean.getId() == selectedSpotModel.getId()) {
                        ssListBean.setRecommend(false);
                        if (ssListBean.getSupplement_img() == null) {
                            ssListBean.setSupplement_img(selectedSpotModel.getImageUrl());
                        }
                    }
                }
            }
        }
    }

    /**
     * 统计并设置已选大区的个数
     */
    private void updateSelectedRegion() {
        // The count comes from the manager rather than from the adapters, so it reflects every
        // region selected so far.
        mRecommendSpotTvCount.setText(String.valueOf(TempSelectSpotManager.getInstance().getSelectedRegionCount()));
    }

    /**
     * 获取行程中包含景点的目的地个数
     */
    public static int getSelectedRegionCount(RecommendSpotModel recommendSpotModel) {
        // Counts regions that have at least one selected spot; the break stops after the first hit
        // in each region. Example: regions with selections [yes, yes], [none] and [yes] give 2.
        int count = 0;
        for (RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean : recommendSpotModel.getFillInfoResultList()) {
            for (RecommendSpotModel.FillInfoResultListBean.SsListBean ssEntity : fillInfoResultListBean.getSsList()) {
                if (ssEntity.isSelected()) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * 获取行程中包含的所有景点个数
     */
    public static int getAllSelectedSpotCount(RecommendSpotModel recommendSpotModel) {
        // Counts every selected spot across all regions; the same example gives 3.
        int count = 0;
        for (RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean : recommendSpotModel.getFillInfoResultList()) {
            for (RecommendSpotModel.FillInfoResultListBean.SsListBean ssEntity : fillInfoResultListBean.getSsList()) {
                if (ssEntity.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取每个行程选中景点的预估天数之和
     */
    public static int getAllSelectedDayCount(RecommendSpotModel recommendSpotModel) {
        // Each region is rounded up on its own before summing. Two regions needing 1.2 and 1.3
        // give 2 + 2 = 4, not ceil(2.5) = 3.
        int day = 0;
        for (RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean : recommendSpotModel.getFillInfoResultList()) {
            day = day + getSelectedDayCount(fillInfoResultListBean);
        }
        return day;
    }

    /**
     * 获取某一个行程选中景点的预估天数
     */
    public static int getSelectedDayCount(RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean) {
        // Adds up recomTime over the selected spots. It then adds the region's default traffic
        // time once for each gap between them (count - 1), divides by 10 and rounds up.
        double t = 0;
        int count = 0;
        for (RecommendSpotModel.FillInfoResultListBean.SsListBean ssListBean : fillInfoResultListBean.getSsList()) {
            if (ssListBean.isSelected()) {
                t += ssListBean.getRecomTime();
                count++;
            }
        }
        // Example: three selected spots with recomTime 4, 3 and 5 give t = 12. With a traffic time
        // of 2, that is 2 × 2 + 12 = 16, then 1.6, which rounds up to 2. With no selected spot,
        // count - 1 is -1: a traffic time of 2 gives ceil(-0.2), which casts to 0.
        return (int) Math.ceil((TempSelectSpotManager.getInstance().getDefaultTrafficTime(fillInfoResultListBean.getRegionId()) * (count - 1) + t) / 10.0);
    }

    private void saveDataToTemp() {
        for (RecommendSpotModel.FillInfoResultListBean fillInfoResultListBean : mRecommendSpotModel.getFillInfoResultList()) {
            for (RecommendSpotModel.FillInfoResultListBean.SsListBean ssListBean : fillInfoResultListBean.getSsList()) {
                // Checked spots still flagged as recommended after updateData are added, and
                // unchecked spots are removed. The user's own checked selections are already held
                // by TempSelectSpotManager.
                if (ssListBean.isRecommend() && ssListBean.isSelected()) {
                    // The new model is built from the reply's fields in the order id, name,
                    // regionId, image, time string, time. The image may be the one filled in by
                    // updateData.
                    SelectedSpotModel spotModel = new SelectedSpotModel(ssListBean.getId(), ssListBean.getName(), ssListBean.getRegionId(), ssListBean.getSupplement_img(), ssListBean.getRecomTimeStr(), ssListBean.getRecomTime());
                    TempSelectSpotManager.getInstance().addSingleSelect(spotModel);
                } else if (!ssListBean.isSelected()) {
                    // Any unchecked spot is removed, whether the server recommended it or the user
                    // had chosen it earlier. Selected spots that are not recommended are left
                    // alone.
                    TempSelectSpotManager.getInstance().removeSingleSelect(new SelectedSpotModel(ssListBean.getId(), ssListBean.getName(), ssListBean.getRegionId(), ssListBean.getSupplement_img(), ssListBean.getRecomTimeStr(), ssListBean.getRecomTime()));
                }
            }
        }
    }

    /**
     * -----------------------------------------------------
     * | 系统相关                                          |
     * -----------------------------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_spot);
        // Binding must come before initUi, which uses the bound views. initList must follow
        // initUi, because it fills the adapters that initUi creates.
        ButterKnife.bind(this);
        initParams();
        initUi();
        initList();
    }

    /**
     * 初始化参数
     */
    private void initParams() {

    }

    /**
     * 初始化UI
     */
    private void initUi() {
        // 设置标题
        mRecommendSpotNavBar.setTitle("");
        // The close icon uses the same RDNaviBar setup calls as the title, colour and background
        // around it.
        mRecommendSpotNavBar.setLeftImage(R.drawable.ic_close_black);
        mRecommendSpotNavBar.setTvTitleColor(R.color.textColor48);
        mRecommendSpotNavBar.setNaviBarColor(R.color.transparency);
        mRecommendSpotNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                // Closing by the icon discards the temp selection, as onBackPressed does.
                finish();
                TempSelectSpotManager.getInstance().reset();
            }

            @Override
            public void onRightImageClick() {

            }

            @Override
            public void onRightTextClick() {

            }
        });
        // 更换偏好监听
        mRecommendSpotIvChangePrefer.setOnClickListener(this);
        mRecommendSpotTvChangePrefer.setOnClickListener(this);
        // 下一步
        mRecommendSpotNextBg.setOnClickListener(this);

        // 已选大区
        mRecommendSpotRvSelectedRegion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSelectedRegionRvAdapter = new RecommendSelectedRegionRvAdapter(this, new ArrayList<>());
        mRecommendSpotRvSelectedRegion.setAdapter(mSelectedRegionRvAdapter);
        // 推荐大区
        mRecommendSpotRvOtherRegion.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mNoSelectedRegionRvAdapter = new RecommendNoSelectedRegionRvAdapter(this, new ArrayList<>());
        mNoSelectedRegionRvAdapter.setMyOnClickListener(new RecommendNoSelectedRegionRvAdapter.MyOnClickListener() {
            @Override
            public void onClick(int pos, SelectedRegionModel selectedRegionModel) {
                updateSelectedRegion();
            }
        });
        mRecommendSpotRvOtherRegion.setAdapter(mNoSelectedRegionRvAdapter);

        mRecommendSpotTvNext.setText("大区选择完毕，继续");
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // 已选列表
        List<SelectedRegionModel> selectedRegionList = TempSelectSpotManager.getInstance().getHasSpotRegion();
        // With no region holding spots, the selected strip and its heading are hidden, and the
        // other-regions heading switches to the not-yet-chosen wording.
        if (selectedRegionList.isEmpty()) {
            mRecommendSpotRvSelectedRegion.setVisibility(View.GONE);
            mRecommendSpotTvTitleSelectedRegion.setVisibility(View.GONE);
            mRecommendSpotTvTitleOtherRegion.setText("您尚未勾选大区，为您推荐了以下大区");
        } else {
            mSelectedRegionRvAdapter.setList(selectedRegionList);
            mSelectedRegionRvAdapter.notifyDataSetChanged();
            mRecommendSpotRvSelectedRegion.setVisibility(View.VISIBLE);
            mRecommendSpotTvTitleSelectedRegion.setVisibility(View.VISIBLE);
            mRecommendSpotTvTitleSelectedRegion.setText("您添加景点后，已选中的大区");
            mRecommendSpotTvTitleOtherRegion.setText("您还可以继续勾选其他大区");
        }
        // 推荐列表
        List<SelectedRegionModel> noSelectedRegionList = TempSelectSpotManager.getInstance().getNoSelectedRegion();
        if (!noSelectedRegionList.isEmpty()) {
            // The first unselected region is marked selected on the model before it reaches the
            // adapter, so the grid opens with one region ticked.
            noSelectedRegionList.get(0).setSelected(true);
            mNoSelectedRegionRvAdapter.setList(noSelectedRegionList);
            mNoSelectedRegionRvAdapter.notifyDataSetChanged();
            mRecommendSpotTvTitleOtherRegion.setVisibility(View.VISIBLE);
            mRecommendSpotRvOtherRegion.setVisibility(View.VISIBLE);
        } else {
            mRecommendSpotTvTitleOtherRegion.setVisibility(View.GONE);
            mRecommendSpotRvOtherRegion.setVisibility(View.GONE);
        }
        // 初始化各step的PopupWindow
        initStep2();
        initStep3();
        // 更新已选大区个数
        updateSelectedRegion();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets after the default back handling, the same as the close icon.
        TempSelectSpotManager.getInstance().reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The step popups do not outlive the screen's window, whichever way it was closed.
        closeStep2();
        closeStep3();
    }

    @Override
    public void onClick(View v) {
        // One switch serves the main layout and both popups, keyed by view id.
        switch (v.getId()) {
            case R.id.recommendSpotIvChangePrefer:            // 更换偏好
            case R.id.recommendSpotTvChangePrefer:
                // The preference screen opens on top; this activity stays in the back stack.
                startActivity(PreferSelectActivity.getIntent(this));
                break;
            // 规划第一步
            case R.id.recommendSpotNextBg:                    // 下一步
                showStep2();
                break;
            // 规划第二步
            case R.id.recommendSpotStep2NextBg:
                // Step 2 stays open until the request succeeds, and onSucceed then swaps it for
                // step 3.
                initNetRecommendSpot();
                break;
            case R.id.recommendSpotStep2BgGray:
                closeStep2();
                break;
            // 规划第三步
            case R.id.recommendSpotStep3BgGray:
                closeStep3();
                break;
            case R.id.recommendSpotStep3NextBg:
                // Order matters: recommended and unchecked spots are first merged into the
                // manager, which is then persisted. Only after that is the popup closed and the
                // screen finished. No reset happens on this path.
                saveDataToTemp();
                TempSelectSpotManager.getInstance().saveData();
                closeStep3();
                finish();
                break;
        }
    }

    /**
     * Explicit intent for this screen with no extras; all input comes from TempSelectSpotManager.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, RecommendSpotActivity.class);
        return intent;
    }
}
