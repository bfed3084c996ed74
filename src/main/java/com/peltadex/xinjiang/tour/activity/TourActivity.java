/*
 * Runs the first-launch guide, a ViewPager of four fixed pages with a RadioGroup serving as the
 * page indicator. When SPUtil reports the app was opened before, it starts MainActivity and
 * finishes. Otherwise the guide stays until the adapter's click callback clears the first-open
 * flag and moves on, so later launches skip it.
 */
package com.peltadex.xinjiang.tour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.main.MainActivity;
import com.peltadex.xinjiang.tour.adapter.TourAdapter;
import com.peltadex.xinjiang.tour.model.TourItem;
import com.peltadex.xinjiang.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class TourActivity extends BaseActivity {

    @BindView(R.id.vpTour)
    ViewPager mVpTour;

    @BindView(R.id.rbGroup)
    RadioGroup mRbGroup;

    private List<TourItem> tourItemList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tour);
        ButterKnife.bind(this);
        // finish() does not leave onCreate, so initData still builds the pager before the activity
        // closes.
        if (!SPUtil.getIsFirstOpen()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        initData();
        initUI();

    }

    private void initData() {
        tourItemList = new ArrayList<>();

        TourItem tourItem1 = new TourItem();
        tourItem1.setFirstLine("畅 享");
        tourItem1.setSecondLine("达 人 攻 略 与 推 荐 榜 单");
        tourItem1.setImage(R.drawable.guide1);
        tourItemList.add(tourItem1);

        TourItem tourItem2 = new TourItem();
        tourItem2.setFirstLine("探 索");
        tourItem2.setSecondLine("海 南 多 元 的 旅 行 体 验");
        tourItem2.setImage(R.drawable.guide2);
        tourItemList.add(tourItem2);

        TourItem tourItem3 = new TourItem();
        tourItem3.setFirstLine("规 划");
        tourItem3.setSecondLine("海 南 个 性 化 智 能 行 程");
        tourItem3.setImage(R.drawable.guide3);
        tourItemList.add(tourItem3);

        TourItem tourItem4 = new TourItem();
        tourItem4.setFirstLine("发 现 海 南");
        tourItem4.setSecondLine("没 有 什 么 能 够 阻 挡");
        // The last page sets no image, only its two lines of text.
        tourItemList.add(tourItem4);

        // The flag is saved before MainActivity starts, so any later launch goes straight past the
        // guide.
        mVpTour.setAdapter(new TourAdapter(this, tourItemList, new TourAdapter.onGuideClickListener() {
            @Override
            public void onTourClicked() {
                SPUtil.setFirstOpen(false);
                startActivity(new Intent(TourActivity.this, MainActivity.class));
                finish();
            }
        }));
        // Keeps one page on each side of the current one alive.
        mVpTour.setOffscreenPageLimit(1);
        mVpTour.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checks the radio button at the page's index, which relies on the RadioGroup having
            // one RadioButton child per page in the same order; checking one unchecks the rest.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRbGroup.getChildAt(position)).setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ((RadioButton) mRbGroup.getChildAt(0)).setChecked(true);
    }

    private void initUI() {

    }


}
