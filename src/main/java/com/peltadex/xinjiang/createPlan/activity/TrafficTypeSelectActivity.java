/*
 * Offers two travel modes, public transport and self-driving, as tappable background images. The
 * choice is handed back by writing it into the shared PlanConfig singleton rather than as an
 * activity result. Tapping either option sets the selected-traffic flag, a type id of "1" or "2"
 * and a display label, then closes the screen. The back button closes without touching PlanConfig.
 */
package com.peltadex.xinjiang.createPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.createPlan.model.PlanConfig;
import com.peltadex.xinjiang.widgets.RDNaviBar;

public class TrafficTypeSelectActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.trafficTypeNavBar)
    RDNaviBar mTrafficTypeNavBar;
    @BindView(R.id.trafficTypeTvTitle)
    TextView mTrafficTypeTvTitle;
    @BindView(R.id.trafficTypeTvSubtitle)
    TextView mTrafficTypeTvSubtitle;
    @BindView(R.id.publicTrafficIvBg)
    ImageView mPublicTrafficIvBg;
    @BindView(R.id.publicTrafficIvIcon)
    ImageView mPublicTrafficIvIcon;
    @BindView(R.id.publicTrafficTvTitle)
    TextView mPublicTrafficTvTitle;
    @BindView(R.id.publicTrafficTvSubtitle)
    TextView mPublicTrafficTvSubtitle;
    @BindView(R.id.selfDrivingIvBg)
    ImageView mSelfDrivingIvBg;
    @BindView(R.id.selfDrivingIvIcon)
    ImageView mSelfDrivingIvIcon;
    @BindView(R.id.selfDrivingTvTitle)
    TextView mSelfDrivingTvTitle;
    @BindView(R.id.selfDrivingTvSubtitle)
    TextView mSelfDrivingTvSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_type_select);
        ButterKnife.bind(this);
        // initUI must follow ButterKnife.bind, since it calls methods on the bound views.
        initUI();
    }

    private void initUI() {
        mTrafficTypeNavBar.setLeftImage(R.drawable.ic_back_black);
        mTrafficTypeNavBar.setTvTitleColor(R.color.textColor3);
        mTrafficTypeNavBar.setTitle("创建行程");
        mTrafficTypeNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onRightTextClick() {
            }

            @Override
            public void onRightImageClick() {
            }

            @Override
            public void onLeftImageClick() {
                // Leaving this way writes nothing to PlanConfig, so any earlier choice stays as it
                // was.
                finish();
            }
        });
        // Only the two background images receive clicks; the icons and text on top of them have no
        // listener.
        mPublicTrafficIvBg.setOnClickListener(this);
        mSelfDrivingIvBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publicTrafficIvBg:
                // All three PlanConfig values are written together, so the flag, the id and the
                // label stay consistent for whichever screen reads them next.
                PlanConfig.getInstance().setSelectedTrafficType(true);
                PlanConfig.getInstance().setTravelTypeId("1");
                PlanConfig.getInstance().setTravelTypeStr("公共交通");
                finish();
                break;
            case R.id.selfDrivingIvBg:
                PlanConfig.getInstance().setSelectedTrafficType(true);
                PlanConfig.getInstance().setTravelTypeId("2");
                PlanConfig.getInstance().setTravelTypeStr("自驾");
                finish();
                break;
        }
    }

    /**
     * Takes no extras; the screen needs no input beyond the shared PlanConfig it writes to.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, TrafficTypeSelectActivity.class);
        return intent;
    }
}
