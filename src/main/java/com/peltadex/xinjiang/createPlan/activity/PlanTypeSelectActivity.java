/*
 * Lets the user choose how to create a plan. The manual card opens AddPlanPointActivity and the
 * one-key card opens PreferSelectActivity, each through a plain explicit Intent, with this screen
 * left on the back stack.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseActivity;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class PlanTypeSelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.manualCard)
    LinearLayout mManualCard;
    @BindView(R.id.oneKeyCard)
    LinearLayout mOneKeyCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_type_select);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Sets up the title bar, whose back image closes this screen. Both cards share the activity as
     * their click listener, and onClick tells them apart by view id.
     */
    private void initUI() {

        mRdNaviBar.setTitle("创建方式");
        mRdNaviBar.setTvTitleColor(R.color.textColor3);
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mRdNaviBar.setNaviBarColor(R.color.transparency);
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
        mManualCard.setOnClickListener(this);
        mOneKeyCard.setOnClickListener(this);
    }

    /**
     * Only the two card ids are handled. A click from any other view matches no case and does
     * nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.manualCard:
                startActivity(new Intent(this, AddPlanPointActivity.class));
                break;
            case R.id.oneKeyCard:
                startActivity(new Intent(this, PreferSelectActivity.class));
                break;
        }
    }
}
