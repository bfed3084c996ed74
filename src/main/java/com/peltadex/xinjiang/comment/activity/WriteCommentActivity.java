/*
 * Collects a rating, text and photos for the item named in the launching intent and sends them in
 * one upload call. mSelectList is shared by reference with SelectImageAdapter. The adapter's add
 * tile opens the gallery, and onActivityResult appends the picked image to that list and refreshes
 * the grid. publish later reads the same list together with the rating bar and the text field. On
 * success the screen returns RESULT_OK and closes; on failure it stays open so the user can retry.
 */
package com.peltadex.xinjiang.comment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.gallery.adapter.SelectImageAdapter;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.ObsNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 写评论: a 1-5 score (labelled from Constants.RATING_BAR_STR), a text and photos (picked one at a
 * time through PictureSelector), published through comment/publish. Closes with RESULT_OK once
 * published.
 * Extras: type (int, Constants.COMMENT_*), id (int, item id), name (String, item name).
 */
public class WriteCommentActivity extends BaseFragmentActivity {
    /**
     * Request code given to PictureSelector and checked in onActivityResult, so only this
     * gallery's results are added to the photo list.
     */
    private static final int REQUEST_PICK = 188;

    private int mType;
    private int mId;
    private String mName;
    private RatingBar mRatingBar;
    private EditText mEt;
    /**
     * Owned here and handed to SelectImageAdapter without a copy, so every change must be followed
     * by notifyDataSetChanged for the grid to show it.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private SelectImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        // A missing type extra becomes 1 and a missing id becomes -1; both are sent as strings by
        // publish.
        mType = getIntent().getIntExtra("type", 1);
        mId = getIntent().getIntExtra("id", -1);
        mName = getIntent().getStringExtra("name");

        RDNaviBar navBar = findViewById(R.id.writeCommentNavBar);
        // getStringExtra gives null when the name extra is absent, and the same value is sent as
        // the name in publish.
        navBar.setTitle(mName);
        navBar.setLeftImage(R.drawable.btn_back_selector);
        navBar.setTvTitleColor(R.color.textColor48);
        navBar.setRightText("发布");
        navBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {
            }

            @Override
            public void onRightTextClick() {
                publish();
            }
        });

        final TextView tvRating = findViewById(R.id.writeCommentTvRating);
        // The label shows entry 0 until the first rating change; after that the listener indexes
        // the array by the whole-number rating.
        tvRating.setText(Constants.RATING_BAR_STR[0]);
        mRatingBar = findViewById(R.id.writeCommentRatingBar);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast drops the fraction, so a rating of 3.5 shows entry 3.
                tvRating.setText(Constants.RATING_BAR_STR[(int) rating]);
            }
        });
        mEt = findViewById(R.id.writeCommentEt);

        RecyclerView rv = findViewById(R.id.writeCommentRv);
        // Three thumbnails per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SelectImageAdapter(this, mSelectList, new SelectImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClicked() {
                // SINGLE mode returns one image per trip, so the grid grows by one photo each time
                // the add tile is used.
                PictureSelector.create(WriteCommentActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_PICK);
            }
        });
        rv.setAdapter(mAdapter);
    }

    private void publish() {
        showLoading();
        // The rating is truncated to an int before sending, as in the label, and the token comes
        // from SPUtil. Each of the three callbacks hides the loading shown just above.
        ObsNetwork.getInstance().uploadComment(mSelectList, String.valueOf(mId), mName, String.valueOf(mType),
                mEt.getText().toString(), String.valueOf((int) mRatingBar.getRating()), SPUtil.getToken(),
                new ResponseCallBack<BaseResponse>() {
                    @Override
                    public void onSucceed(Response<BaseResponse> response) {
                        hideLoading();
                        MyToast.showToast(WriteCommentActivity.this, "发布成功");
                        // RESULT_OK tells the opening screen that a comment was published.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        hideLoading();
                        MyToast.showToast(WriteCommentActivity.this, msg);
                    }

                    @Override
                    public void onNetworkError(String msg) {
                        // Only the loading is hidden here; no message is shown and the screen
                        // stays open.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes leave the list unchanged.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            // addAll appends, so photos picked on earlier trips are kept; the same image picked
            // twice appears twice.
            mSelectList.addAll(PictureSelector.obtainMultipleResult(data));
            mAdapter.notifyDataSetChanged();
        }
    }
}
