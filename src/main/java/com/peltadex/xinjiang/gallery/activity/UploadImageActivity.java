/*
 * Collects images picked one at a time and uploads them for one spot. onCreate binds the views,
 * reads the spot id and builds a three-column grid whose add callback opens PictureSelector for a
 * single image. Each picked result is appended to mSelectList and the grid is refreshed. The
 * upload text sends the whole list with the spot id and the stored token, and shows loading until
 * a callback arrives. On success it returns RESULT_OK and closes.
 */
package com.peltadex.xinjiang.gallery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.base.BaseFragmentActivity;
import com.peltadex.xinjiang.gallery.adapter.SelectImageAdapter;
import com.peltadex.xinjiang.gallery.model.UploadImageModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.MyToast;
import com.peltadex.xinjiang.widgets.RDNaviBar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 上传图片: pick photos of a spot from the gallery one at a time (PictureSelector, through the "+"
 * cell) and send them to chart/gallery/new. Closes with RESULT_OK once the upload succeeded.
 * {@link UploadImageActivity#getIntent(Context, int)} 参数：dataId 景点id
 */
public class UploadImageActivity extends BaseFragmentActivity {
    /**
     * onActivityResult accepts only results carrying this code, so it must match the forResult
     * call in initUI.
     */
    private static final int REQUEST_PICK = 188;

    @BindView(R.id.UploadImageNavBar)
    RDNaviBar mUploadImageNavBar;
    @BindView(R.id.UploadImageCommentRv)
    RecyclerView mUploadImageCommentRv;

    private int mDataId;
    /**
     * Starts empty and picks are appended in onActivityResult. upload sends whatever it holds,
     * including an empty list.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private SelectImageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        // Must run after setContentView so the annotated fields find their views, and before
        // initUI, which uses them.
        ButterKnife.bind(this);
        // The id is -1 when the extra is missing, and String.valueOf then sends it as "-1".
        mDataId = getIntent().getIntExtra("dataId", -1);
        initUI();
    }

    private void initUI() {
        mUploadImageNavBar.setTitle("上传图片");
        mUploadImageNavBar.setLeftImage(R.drawable.btn_back_selector);
        mUploadImageNavBar.setTvTitleColor(R.color.textColor48);
        mUploadImageNavBar.setRightText("上传");
        mUploadImageNavBar.setRdNaviBarClickListener(new RDNaviBar.RDNaviBarClickListener() {
            @Override
            public void onLeftImageClick() {
                finish();
            }

            @Override
            public void onRightImageClick() {
            }

            @Override
            public void onRightTextClick() {
                upload();
            }
        });
        // Lays out the picked images three per row.
        mUploadImageCommentRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new SelectImageAdapter(this, mSelectList, new SelectImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClicked() {
                // SINGLE mode returns one image per trip, so repeated taps build the list one
                // image at a time.
                PictureSelector.create(UploadImageActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQUEST_PICK);
            }
        });
        mUploadImageCommentRv.setAdapter(mAdapter);
    }

    private void upload() {
        // Each of the three callbacks calls hideLoading, so every outcome clears the indicator.
        showLoading();
        // No score is given on this screen, so "0" is sent.
        MyNetwork.getInstance().uploadImage(mSelectList, String.valueOf(mDataId), "0", SPUtil.getToken(),
                new ResponseCallBack<BaseResponse<UploadImageModel>>() {
                    @Override
                    public void onSucceed(Response<BaseResponse<UploadImageModel>> response) {
                        hideLoading();
                        MyToast.showToast(UploadImageActivity.this, "上传成功");
                        // RESULT_OK tells the caller, such as StaggerGridActivity, that the upload
                        // went through.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        hideLoading();
                        MyToast.showToast(UploadImageActivity.this, msg);
                    }

                    @Override
                    public void onNetworkError(String msg) {
                        // A network error hides loading without a message and leaves the picked
                        // images in place, so upload can be tapped again.
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
            // The picked media are appended, not swapped in, so earlier picks stay.
            // notifyDataSetChanged then redraws the grid.
            mSelectList.addAll(PictureSelector.obtainMultipleResult(data));
            mAdapter.notifyDataSetChanged();
        }
    }

    public static Intent getIntent(Context context, int dataId) {
        Intent intent = new Intent(context, UploadImageActivity.class);
        // The key must match the one read in onCreate; otherwise the id falls back to -1.
        intent.putExtra("dataId", dataId);
        return intent;
    }
}
