/*
 * Plays a staged "generating plan" animation while it asks the server to build a route, then opens
 * the plan overview once both are done. The number of chosen spots sets the total timing. A first
 * caption is typed, then the caption block slides down. Ten typed step captions follow, and each
 * one grows a progress bar by a tenth of the screen width. The route request starts when the slide
 * ends. The isAnimateOver and isMakePlan flags form a rendezvous: whichever is set second calls
 * enterPlanDetail. isEnter makes sure the overview opens at most once, and a failed request shows
 * a toast and finishes.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.createPlan.manager.RealSelectSpotManager;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.createPlan.model.PlanDetailModel;
import com.peltadex.xinjiang.createPlan.model.PlanRequestModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.TypeTimerTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import retrofit2.Response;

public class GenerateAnimeActivity extends BaseActivity {

    private static final String TAG = "GenerateAnimeActivity";
    private static final int MSG_FIRST = 0;


    @BindView(R.id.ivGif)
    ImageView mIvGif;
    @BindView(R.id.tvFirst)
    TypeTimerTextView mTvFirst;
    @BindView(R.id.llAll)
    LinearLayout mLlAll;
    @BindView(R.id.ivProgress)
    ImageView mIvProgress;
    @BindView(R.id.tvSecond)
    TypeTimerTextView mTvSecond;
    @BindView(R.id.ivClose)
    ImageView mIvClose;

    private int screenHeight;
    private int screenWidth;
    /**
     * Total length of the sequence in seconds; getTypeDurationArray splits it into the ten step
     * durations.
     */
    private double mAllDuration;
    /**
     * Seconds shared out as per-step base time; getStopAllDuration always returns 5.2 less than
     * getAllDuration for the same count.
     */
    private double mAllStopDuration;
    /**
     * Ten step durations in seconds, indexed like subTitleArray; they sum to mAllDuration.
     */
    private ArrayList<Float> mTypeArray = new ArrayList<>();
    /**
     * Indexed by mSecondStepIndex, but only entries 0, 4 and 7 are ever typed, each opening a
     * group of steps.
     */
    private String[] titleArray = new String[]{"正在演算最优路径 -", "正在演算最优路径 -", "正在演算最优路径 -", "正在演算最优路径 -", "正在进行精细排时 -", "正在进行精细排时 -", "正在进行精细排时 -", "正在进行全面优化 -", "正在进行全面优化 -", "正在进行全面优化 -"};
    private String[] subTitleArray = new String[]{"为兴趣点建立点阵", "进行连通性扫描", "多维因子比对分析", "选择最优路径", "计算交通时长与班次", "计算游玩与活动时段", "计算最佳住宿推荐地", "核查行程预算", "按您的偏好进行修正", "比对大数据额外优化"};

    /**
     * Runs from 0 to 10; the value 10 means every step caption has been typed and the final
     * caption comes next.
     */
    private int mSecondStepIndex = 0;
    /**
     * Set from screenWidth / 10 using integer division, so 1085 px gives 108, and the last step
     * fills any remainder.
     */
    private float mProgressStepWidth;
    private float mLastProgress = 0;
    /**
     * Starts at 20 but initData always overwrites it before the timing is computed.
     */
    private int mCount = 20;
    private boolean isAnimateOver = false;
    private boolean isMakePlan = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_anime);
        ButterKnife.bind(this);
        initData();
        initUI();
    }


    private void initData() {
        mFavList = (List<SelectedFavModel>) getIntent().getSerializableExtra("data");
        // Counts the points handed over in "data", or falls back to the manager's selected-spot
        // count when no list was passed, as with getIntent.
        mCount = mFavList != null ? mFavList.size() : RealSelectSpotManager.getInstance().getAllSelectedSpotCount();
    }

    private void initUI() {
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting isEnter first makes a later successful response skip enterPlanDetail, so
                // closing does not still open the overview.
                isEnter = true;
                GenerateAnimeActivity.this.finish();
            }
        });
        Glide.with(this).asGif().load(R.drawable.ic_anime).into(mIvGif);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        Log.i("mira", String.valueOf(screenWidth));
        mProgressStepWidth = screenWidth / 10;
        // Must run before firstStep, because setSubTitle reads mTypeArray by step index.
        caluateDuration(mCount);
        firstStep();

    }


    private void caluateDuration(int count) {
        mAllDuration = getAllDuration(count);
        mAllStopDuration = getStopAllDuration(count);
        mTypeArray = getTypeDurationArray(mAllStopDuration, mAllDuration);
        for (int i = 0; i < mTypeArray.size(); i++) {
        }
    }


    private void moveToBottom() {
        // Slides the caption block from mid-screen to 200 px above where its bottom meets the
        // screen bottom; mLlAll has been laid out by now because this runs only after the first
        // caption is typed.
        ValueAnimator anim = ValueAnimator.ofFloat(screenHeight / 2, screenHeight - mLlAll.getHeight() - 200); // 定义起始值和终点值
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();// 定义属性获取方法
                mLlAll.setY(val);// 定义属性设置方法
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIvProgress.setVisibility(View.VISIBLE);
                // The bar starts at zero width, and startSimProgress widens it step by step
                // through its layout params.
                mIvProgress.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The step captions and the route request start together, so the network call runs
                // while the captions play.
                secondStep();
                makeRoutePlan();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.setDuration(800);
        anim.setRepeatCount(0);
        anim.start();

    }

    private void firstStep() {
        // caluateTypeDelay spreads the string over 400 ms, giving a per-character delay.
        mTvFirst.start("正在请求智能算法...", caluateTypeDelay("正在请求智能算法...", 400));
        mTvFirst.setOnTypeViewListener(new TypeTimerTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {

            }

            @Override
            public void onTypeOver() {
                mTvFirst.stop();
                // Clearing the listener before moving stops a second onTypeOver from starting
                // another slide.
                mTvFirst.setOnTypeViewListener(null);
                moveToBottom();
            }
        });
    }

    private void secondStep() {
        System.out.println(mSecondStepIndex);
        if (mSecondStepIndex < titleArray.length) {
            // Steps 0, 4 and 7 first type a group title into mTvFirst over 400 ms and then their
            // subtitle; the other steps type only the subtitle under the title already shown.
            if (mSecondStepIndex != 0 && mSecondStepIndex != 4 && mSecondStepIndex != 7) {
                setSubTitle();
            } else {
                mTvFirst.start(titleArray[mSecondStepIndex], caluateTypeDelay(titleArray[mSecondStepIndex], 400));
                mTvFirst.setOnTypeViewListener(new TypeTimerTextView.OnTypeViewListener() {
                    @Override
                    public void onTypeStart() {

                    }

                    @Override
                    public void onTypeOver() {
                        setSubTitle();
                        mTvFirst.stop();
                        mTvFirst.setOnTypeViewListener(null);
                    }
                });
            }
        } else {
            // Reached once mSecondStepIndex is 10: the second line is cleared and the closing
            // caption is typed.
            mTvSecond.stop();
            mTvSecond.setText("");
            mTvFirst.start("正在生成最终行程", caluateTypeDelay("正在生成最终行程", 400));
            mTvFirst.setOnTypeViewListener(new TypeTimerTextView.OnTypeViewListener() {
                @Override
                public void onTypeStart() {

                }

                @Override
                public void onTypeOver() {
                    mTvFirst.stop();
                    // Index is still 10 here, so this animates the bar again to full screen width;
                    // isAnimateOver was already set by the step-10 call from setSubTitle.
                    startSimProgress();
                }
            });
        }
    }

    private void setSubTitle() {
        // The subtitle is typed over its step duration minus 0.4 s, leaving room for the 400 ms
        // bar step. For 20 spots a step of 0.69 s types in 290 ms.
        mTvSecond.start(subTitleArray[mSecondStepIndex], caluateTypeDelay(subTitleArray[mSecondStepIndex], (mTypeArray.get(mSecondStepIndex) - 0.4) * 1000));
        mTvSecond.setOnTypeViewListener(new TypeTimerTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                // Once the subtitle begins, any title still typing in mTvFirst is stopped.
                mTvFirst.setOnTypeViewListener(null);
                mTvFirst.stop();
            }

            @Override
            public void onTypeOver() {
                mTvSecond.setOnTypeViewListener(null);
                mTvSecond.stop();
                // The index is advanced before startSimProgress, so the last step sees 10 and
                // fills the bar to full width.
                mSecondStepIndex++;
                startSimProgress();
                secondStep();
            }
        });

    }

    private void startSimProgress() {
        System.out.println("LastProgress" + mLastProgress);
        System.out.println("CurrentProgress" + (mLastProgress + mProgressStepWidth));
        System.out.println("stepIndex" + mSecondStepIndex);

        // Animates the bar width from the last end point by one step width. At step 10 it goes to
        // the full screen width instead, covering the remainder from integer division.
        ValueAnimator anim = ValueAnimator.ofFloat(mLastProgress, mSecondStepIndex == 10 ? screenWidth : mLastProgress + mProgressStepWidth); // 定义起始值和终点值
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float val = (float) valueAnimator.getAnimatedValue();// 定义属性获取方法
                mIvProgress.getLayoutParams().width = (int) val;
                mIvProgress.requestLayout();
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Advances by a fixed step width, not by the value actually animated to.
                mLastProgress += mProgressStepWidth;
                // The animation half of the rendezvous: it opens the overview only if the plan has
                // already arrived.
                if (mSecondStepIndex == 10) {
                    isAnimateOver = true;
                    if (isMakePlan) {
                        enterPlanDetail();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.setDuration(400);
        anim.setRepeatCount(0);
        anim.start();
    }

    /**
     * The total is linear in three bands. For 1 to 20 spots, count 20 gives 3.6 + 1.9 + 2.6 = 8.1
     * s. For 21 to 30, count 25 gives 5.6 + 2.0 + 2.6 = 10.2 s. Every other count uses the last
     * band, so 35 gives 9.6 + 12.5 + 2.6 = 24.7 s.
     */
    private double getAllDuration(int count) {
        double allDuration;
        if (count <= 20 && count >= 1) {
            allDuration = 3.6 + (double) (count - 1) * 0.1 + 2.6;
        } else if (count <= 30 && count >= 21) {
            allDuration = 5.6 + (double) (count - 20) * 0.4 + 2.6;
        } else {
            allDuration = 9.6 + (double) (count - 30) * 2.5 + 2.6;
        }
        return allDuration;
    }

    /**
     * Uses the same three bands as getAllDuration with bases of 1.0, 3.0 and 7.0. For example,
     * count 20 gives 1.0 + 1.9 = 2.9 s.
     */
    private double getStopAllDuration(int count) {
        double allDuration;
        if (count <= 20 && count >= 1) {
            allDuration = 1.0 + (count - 1) * 0.1;
        } else if (count <= 30 && count >= 21) {
            allDuration = 3.0 + (count - 20) * 0.4;
        } else {
            allDuration = 7.0 + (count - 30) * 2.5;
        }
        return allDuration;
    }

    private ArrayList<Float> getTypeDurationArray(double mAllStopDuration, double mAllDuration) {
        ArrayList<Float> typeArray = new ArrayList<>();
        // num0 is the even share per step; num1 is the same share in milliseconds and bounds the
        // random offset.
        float num0 = (float) mAllStopDuration / 10.0F;
        int num1 = (int) (1000 * num0);
        float num10 = 0;
        for (int i = 0; i <= 8; i++) {
            Random random = new Random();
            // Draws an offset in milliseconds between -num1 and +num1. The clamps below keep it
            // between -num0 and 0, so randomness can only shorten a step.
            float randomNum = (float) ((-num1 + random.nextInt(num1 * 2 + 1)) / 1000.00);
            if (randomNum < -num0) {
                randomNum = -num0;
            }
            if (randomNum > 0) {
                randomNum = 0;
            }
            float num_f;
            // Steps 0, 4 and 7 get 0.8 s on top of the share, since they also type a 400 ms title;
            // the others get 0.4 s for the bar step.
            if (i == 0 || i == 4 || i == 7) {
                num_f = (float) (num0 + randomNum + 0.8);
            } else {
                num_f = (float) (num0 + randomNum + 0.4);
            }
            typeArray.add(num_f);
            num10 += num_f;
        }
        // The tenth step takes whatever is left, so the ten add up to mAllDuration. For 20 spots
        // the first nine total at most 2.61 + 4.8 = 7.41 s, leaving at least 0.69 s.
        float time10 = (float) (mAllDuration - num10);
        typeArray.add(time10);
        return typeArray;
    }


    /**
     * Per-character delay in milliseconds that types the whole string in the given duration; for
     * example, 400 ms over 8 characters gives 50 ms.
     */
    private double caluateTypeDelay(String str, double duration) {
        return duration / (double) str.length();
    }


    private PlanDetailModel mPlanDetailModel;
    private boolean isEnter = false;
    /**
     * The points of interest ConfirmFavPointActivity and ModifyFavPointActivity hand on as "data";
     * null when the spots were chosen by region.
     */
    private List<SelectedFavModel> mFavList;

    private void makeRoutePlan() {
        HashMap<String, String> params = new HashMap<>();
        params.put("autocomplete", "0");
        params.put("backCityId", String.valueOf(PlanConfig.getInstance().getEndCityId()));
        params.put("startCityId", String.valueOf(PlanConfig.getInstance().getStartCityId()));
        params.put("pr", "1");
        params.put("state", "0");
        params.put("ver", "2");
        // regionInfo is sent empty when explicit points were passed in; otherwise the manager's
        // selected regions are sent and ssInfo carries its spots.
        params.put("regionInfo", mFavList != null ? "" : String.valueOf(RealSelectSpotManager.getInstance().getSelectedRegionIds()));
        params.put("startDate", PlanConfig.getInstance().getStartDate());
        params.put("tourDays", String.valueOf(1));
        params.put("selPrefers", PlanConfig.getInstance().getPreferIds());
        params.put("travelType", PlanConfig.getInstance().getTravelTypeId());
        params.put("ssInfo", mFavList != null ? getFavJSONString() : RealSelectSpotManager.getInstance().getJSONString());
        MyNetwork.getInstance().makeRoute(params, new ResponseCallBack<BaseResponse<PlanDetailModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<PlanDetailModel>> response) {
                // The request half of the rendezvous: it stores the plan and opens the overview
                // only if the bar has already reached step 10.
                mPlanDetailModel = response.body().getData();
                isMakePlan = true;
                if (isAnimateOver) {
                    enterPlanDetail();
                }

            }

            @Override
            public void onFailed(String message, String responseCode) {
                // Any failure ends the activity without opening the overview.
                MyToast.showToast(GenerateAnimeActivity.this, "行程生成失败");
                finish();
            }

            @Override
            public void onNetworkError(String message) {
                MyToast.showToast(GenerateAnimeActivity.this, "行程生成失败");
                finish();
            }
        });
    }

    /**
     * The ids of mFavList in the form of RealSelectSpotManager.getJSONString: [{"id":"42"}].
     */
    private String getFavJSONString() {
        List<PlanRequestModel> list = new ArrayList<>();
        for (SelectedFavModel model : mFavList) {
            PlanRequestModel request = new PlanRequestModel();
            request.setId(String.valueOf(model.getId()));
            list.add(request);
        }
        return new Gson().toJson(list);
    }

    /**
     * Can be reached from both rendezvous sides and after the close button; isEnter lets only the
     * first call start the overview.
     */
    private void enterPlanDetail() {
        if (!isEnter) {
            isEnter = true;
            System.out.println("enterPlanOverview");
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mPlanDetailModel);
            Intent it = PlanOverviewActivity.getIntent(this, -1, 0, bundle);
            startActivity(it);

            // Finishing removes the animation screen, so going back from the overview skips it.
            GenerateAnimeActivity.this.finish();
        }


    }

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive. Once
     * the activity is gone, messages fall through to the default handling.
     */
    private class MyHandler extends Handler {
        private final WeakReference<GenerateAnimeActivity> mActivity;

        public MyHandler(GenerateAnimeActivity activity) {
            mActivity = new WeakReference<GenerateAnimeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GenerateAnimeActivity activity = mActivity.get();
            if (activity == null) {
                super.handleMessage(msg);
                return;
            }
            switch (msg.what) {
                case 0:

                    break;

                case 1:
                    // Message 1 reveals the close button.
                    mIvClose.setVisibility(View.VISIBLE);
                    break;

                default:
                    super.handleMessage(msg);
                    break;
            }
        }

    }

    /**
     * Carries no "data" extra, so initData and makeRoutePlan fall back to RealSelectSpotManager's
     * selection.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, GenerateAnimeActivity.class);
        return intent;
    }

}
