/*
 * Shows the travel complaint screen, with a phone number and a web address taken from Constants
 * and a back button in the title bar. onCreate inflates the layout and lets ButterKnife bind the
 * view fields before initUI fills them in. Taps on the two cards reach OnClick through the
 * ButterKnife listeners. OnClick opens the dialer or a web viewer, and the back image closes the
 * activity.
 */
package com.peltadex.xinjiang.complain;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import static com.peltadex.xinjiang.constant.Constants.COMLPAIN_PHONE;
import static com.peltadex.xinjiang.constant.Constants.COMLPAIN_WEB;

public class ComplainActivity extends Activity {

    @BindView(R.id.rdNaviBar)
    RDNaviBar mRdNaviBar;
    @BindView(R.id.tvPhone)
    TextView mTvPhone;
    @BindView(R.id.cardPhone)
    CardView mCardPhone;
    @BindView(R.id.tvWeb)
    TextView mTvWeb;
    @BindView(R.id.cardWeb)
    CardView mCardWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        // Binding has to come after setContentView because it looks the views up in the inflated
        // layout. initUI has to come after binding, or every field it touches is still null and
        // throws NullPointerException.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // The colour and image arguments are resource ids, not resolved colour values.
        mRdNaviBar.setNaviBarColor(R.color.white);
        mRdNaviBar.setTitle("旅游投诉");
        mRdNaviBar.setTvTitleColor(R.color.textColor3);
        mRdNaviBar.setLeftImage(R.drawable.ic_back_black);
        mTvPhone.setText(COMLPAIN_PHONE);
        mTvWeb.setText(COMLPAIN_WEB);

        // Only the left image does anything; taps on the right image and the right text are
        // ignored.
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
    }

    @OnClick({R.id.cardPhone, R.id.cardWeb})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cardPhone:
                // ACTION_DIAL opens the dialer with the number filled in, for example
                // tel:88888888, but does not place the call itself.
                Intent itPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + COMLPAIN_PHONE));
                itPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // If no installed app handles the intent, startActivity throws
                // ActivityNotFoundException, which propagates out of this handler.
                startActivity(itPhone);
                break;
            case R.id.cardWeb:
                // Uri.parse does not add a scheme, so COMLPAIN_WEB must be an absolute URL for
                // ACTION_VIEW to find a handler.
                Intent itWeb = new Intent(Intent.ACTION_VIEW, Uri.parse(COMLPAIN_WEB));
                itWeb.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(itWeb);
                break;
        }
    }
}
