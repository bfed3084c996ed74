/*
 * Collections screen with a white navigation bar whose back icon finishes the activity. It has
 * three custom-view tabs over a ViewPager fed by CollectPageAdapter. The same title list drives
 * both the tabs and the adapter, so tab i matches page i. Two listeners keep the tabs and pages in
 * sync. The selected tab shows textColor3 text with a visible indicator, and the others show
 * textColor6 with a transparent one.
 */
package com.peltadex.xinjiang.collect.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.collect.adapter.CollectPageAdapter;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends FragmentActivity {

  @BindView(R.id.rdNaviBar)
  RDNaviBar mRdNaviBar;
  @BindView(R.id.tlType)
  TabLayout mTlType;
  @BindView(R.id.vpCollect)
  ViewPager mVpCollect;

  /**
   * Order here is the tab order and the page order given to the adapter.
   */
  private List<String> mTitleList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_collect);
    ButterKnife.bind(this);
    initUI();
  }

  private void initUI() {
    mRdNaviBar.setNaviBarColor(R.color.white);
    mRdNaviBar.setTvTitleColor(R.color.textColor3);
    mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
    mRdNaviBar.setTitle("收藏");
    mRdNaviBar.setRdNaviBarClickListener(
        new RDNaviBar.RDNaviBarClickListener() {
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
    mTitleList = new ArrayList<>();
    mTitleList.add("兴趣点");
    mTitleList.add("线路");
    mTitleList.add("文章");

    // Styles are set by hand with index 0 as the selected tab. The first tab is selected as it is
    // added, before the selection listener exists, so that listener never styles it.
    for (int i = 0; i < mTitleList.size(); i++) {
      View v = LayoutInflater.from(this).inflate(R.layout.tab_planpoint, mTlType, false);
      TextView tv = v.findViewById(R.id.tvTab);
      //选中第一个tab
      tv.setText(mTitleList.get(i));
      tv.setTextColor(
          i == 0 ? getResources().getColor(R.color.textColor3) : getResources().getColor(R.color.textColor6));
      View vvIndicator = v.findViewById(R.id.vvTabIndicator);
      vvIndicator.setBackgroundColor(i == 0 ? getResources().getColor(R.color.textColor3) : getResources().getColor(R.color.transparency));

      mTlType.addTab(mTlType.newTab().setCustomView(v));
    }

    // With three pages, keeps one page on each side of the current page alive.
    mVpCollect.setOffscreenPageLimit(1);
    mVpCollect.setAdapter(
        new CollectPageAdapter(getSupportFragmentManager(), mTitleList, getApplicationContext()));
    // Swiping selects the matching tab, and the tab listener below sets the page, so both
    // directions stay aligned.
    mVpCollect.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlType));
    mTlType.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {
            // getCustomView is never null here because every tab was created with setCustomView.
            TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
            tvTab.setTextColor(getResources().getColor(R.color.textColor3));
            View vvIndicator = tab.getCustomView().findViewById(R.id.vvTabIndicator);
            vvIndicator.setBackgroundColor(getResources().getColor(R.color.textColor3));
            mVpCollect.setCurrentItem(tab.getPosition());
          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {
            TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
            tvTab.setTextColor(getResources().getColor(R.color.textColor6));
            View vvIndicator = tab.getCustomView().findViewById(R.id.vvTabIndicator);
            vvIndicator.setBackgroundColor(getResources().getColor(R.color.transparency));
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {}
        });
  }
}
