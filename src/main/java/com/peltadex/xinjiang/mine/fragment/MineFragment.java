package com.peltadex.xinjiang.mine.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.collect.activity.MyCollectActivity;
import com.peltadex.xinjiang.comment.activity.MineCommentListActivity;
import com.peltadex.xinjiang.complain.ComplainActivity;
import com.peltadex.xinjiang.constant.Constants;
import com.peltadex.xinjiang.createPlan.activity.ModifyFavPointActivity;
import com.peltadex.xinjiang.createPlan.model.FavPointModel;
import com.peltadex.xinjiang.createPlan.model.SelectedFavModel;
import com.peltadex.xinjiang.database.UserDBHelper;
import com.peltadex.xinjiang.login.LoginActivity;
import com.peltadex.xinjiang.login.model.UserModel;
import com.peltadex.xinjiang.message.activity.SysMessageActivity;
import com.peltadex.xinjiang.message.model.MessageCountModel;
import com.peltadex.xinjiang.mine.activity.ModifyInfoActivity;
import com.peltadex.xinjiang.mine.model.QiuNiuModel;
import com.peltadex.xinjiang.network.BaseResponse;
import com.peltadex.xinjiang.network.MyNetwork;
import com.peltadex.xinjiang.network.ResponseCallBack;
import com.peltadex.xinjiang.settings.activity.FeedbackActivity;
import com.peltadex.xinjiang.settings.activity.SettingsActivity;
import com.peltadex.xinjiang.traveler.activity.TravelerManagerActivity;
import com.peltadex.xinjiang.utils.ImageUtils;
import com.peltadex.xinjiang.utils.SPUtil;
import com.peltadex.xinjiang.widgets.BottomSheet;
import com.peltadex.xinjiang.widgets.MyToast;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Profile tab. It checks login on resume and whenever the tab is shown. It also starts the
 * avatar-upload flow: a "selectPic" broadcast carries the image path, the upload key and token are
 * fetched, the file is uploaded, and the stored user is updated.
 */
public class MineFragment extends Fragment {
    private static final String TAG = "MineFragment";
    Unbinder unbinder;
    @BindView(R.id.ivAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.tvNickName)
    TextView mTvNickName;
    @BindView(R.id.tvSignature)
    TextView mTvSignature;
    @BindView(R.id.rlMine)
    RelativeLayout mRlMine;
    @BindView(R.id.rlSetting)
    RelativeLayout mRlSetting;
    @BindView(R.id.rlVisiter)
    RelativeLayout mRlVisiter;
    @BindView(R.id.rlMessage)
    RelativeLayout mRlMessage;
    @BindView(R.id.llUserInfo)
    LinearLayout mLlUserInfo;
    @BindView(R.id.ivMsgCount)
    ImageView mIvMsgCount;
    @BindView(R.id.rlComment)
    RelativeLayout mRlComment;
    @BindView(R.id.rlComplain)
    RelativeLayout mRlComplain;
    @BindView(R.id.rlFav)
    RelativeLayout mRlFav;
    @BindView(R.id.rlFeedback)
    RelativeLayout mRlFeedback;
    private View mView;
    private UserModel userModel;
    private LocalBroadcastManager broadcastManager;
    private String mSelectPicPath = "";
    private QiuNiuModel mQiuNiuModel;
    private UploadManager uploadManager;
    /**
     * Polled by the upload's cancellation signal. It is set when the progress dialog is cancelled
     * and reset at the start of each upload.
     */
    private boolean isCancelled = false;


    private ProgressDialog progressDialog;

    /**
     * Shared listener that dispatches by view id. The avatar, nickname and signature views only
     * get it in setupUserInfo, so they respond only after a user has been loaded.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvNickName:
                    changeInfo("昵称", mTvNickName.getText().toString(), 15);
                    break;
                case R.id.tvSignature:
                    // Passes the stored signature, not the TextView text, because the view shows
                    // the placeholder "编辑个人签名" when the signature is empty.
                    changeInfo("签名", userModel.getUser().getPersonSign(), 15);
                    break;
                case R.id.ivAvatar:
                    showActionSheet();
                    break;
                case R.id.rlFeedback:
                    submitFeedback();
                    break;
                case R.id.rlFav:
                    myCollect();
                    break;
                case R.id.rlComplain:
                    //投诉
                    complain();
                    break;
                case R.id.rlVisiter:
                    traveler();
                    break;
                case R.id.rlMessage:
                    sysMessage();
                    break;

            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initUI, which uses the bound views. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, mView);
        initUI();
        return mView;
    }

    private void initUI() {

        mRlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
            }
        });
        mRlVisiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<FavPointModel> data = new ArrayList<>();
                List<SelectedFavModel> selectedFavModelList = new ArrayList<>();
                SelectedFavModel selectedFavModel = new SelectedFavModel();
                selectedFavModel.setName("在澳门塔233米高空，挑战一次蹦极");
                selectedFavModel.setId(15526);
                selectedFavModel.setRecomm_time_str("1.5小时");
                selectedFavModel.setType(2);
                selectedFavModelList.add(selectedFavModel);
                FavPointModel favPointModel = new FavPointModel();
                favPointModel.setDataList(selectedFavModelList);
                data.add(favPointModel);
                Intent intent = new Intent(getActivity(), ModifyFavPointActivity.class);
                intent.putExtra("data", (Serializable) data);
                startActivity(intent);
            }
        });

        mRlMessage.setOnClickListener(clickListener);
        registerReceiver();
        mRlComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MineCommentListActivity.class);
                startActivity(intent);
            }
        });
        mRlFav.setOnClickListener(clickListener);
        mRlVisiter.setOnClickListener(clickListener);
        mRlComplain.setOnClickListener(clickListener);
        mRlFeedback.setOnClickListener(clickListener);
    }

    /**
     * Reads the stored user. If there is none, the personal section is hidden and LoginActivity is
     * opened, but only when it is not already showing and this fragment is not hidden. This keeps
     * repeated checks from stacking login screens. Otherwise the user is published to MyApp and
     * drawn.
     */
    private void checkLogin() {
        UserDBHelper db = UserDBHelper.getInstance(getContext());
        userModel = db.quertUser();
        if (userModel == null) {
            mRlMine.setVisibility(View.GONE);
            if (!LoginActivity.isShow && !isHidden()) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("isFromHome", true);
                startActivity(intent);
            }
        } else {

            mRlMine.setVisibility(View.VISIBLE);
            MyApp.getInstance().setmUserModel(userModel);
            setupUserInfo(userModel);
        }
    }

    /**
     * Assumes userModel and its getUser() are non-null; checkLogin only calls this with a stored
     * user.
     */
    private void setupUserInfo(UserModel userModel) {

        ImageUtils.loadCircleImageNew(mIvAvatar, userModel.getUser().getPhoto(), R.drawable.ic_default_avatar);
        mTvNickName.setText(userModel.getUser().getNickName());
        mTvSignature.setText(TextUtils.isEmpty(userModel.getUser().getPersonSign()) ? "编辑个人签名" : userModel.getUser().getPersonSign());
        mIvAvatar.setOnClickListener(clickListener);
        mTvNickName.setOnClickListener(clickListener);
        mTvSignature.setOnClickListener(clickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the database each time, so changes saved by other screens or by updateUserDb
        // are shown on return.
        checkLogin();
        getMessageCount();
    }

    //旅伴管理
    private void traveler() {
        Intent it = new Intent(getActivity(), TravelerManagerActivity.class);
        startActivity(it);
    }

    //投诉
    private void complain() {
        Intent it = new Intent(getActivity(), ComplainActivity.class);
        startActivity(it);
    }

    //我的收藏
    private void myCollect() {
        Intent it = new Intent(getActivity(), MyCollectActivity.class);
        startActivity(it);
    }

    //系统消息
    private void sysMessage() {
        Intent it = new Intent(getActivity(), SysMessageActivity.class);
        startActivity(it);
    }

    //提交反馈
    private void submitFeedback() {
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
    }

    //选择图片的 actionSheet
    private void showActionSheet() {
        BottomSheet bottomSheet = new BottomSheet();
        bottomSheet.addTitle("拍照")
                .addTitle("从手机相册选择")
                .setItemClickListener(new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onItemClicked(int position) {
                        System.out.println("bottom Postion" + position);
                        switch (position) {
                            case 0:
                                //skip to camera
                                PictureSelector.create(getActivity())
                                        .openCamera(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .forResult(188);
                                break;
                            case 1:
                                //skip to gallery
                                PictureSelector.create(getActivity())
                                        .openGallery(PictureMimeType.ofImage())
                                        .selectionMode(PictureConfig.SINGLE)
                                        .isCamera(false)
                                        .forResult(188);
                                break;
                        }
                    }

                    @Override
                    public void onCancleClicked() {

                    }
                });
        bottomSheet.show(getFragmentManager(), "");
    }

    /**
     * Ignores a null intent or an empty "path". Otherwise it keeps the path for uploadToQiuNiu
     * before requesting upload credentials.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!(intent == null || TextUtils.isEmpty(intent.getStringExtra("path")))) {
                mSelectPicPath = intent.getStringExtra("path");
                getQiuNiuInfo();
            }
        }
    };

    /**
     * Local broadcasts stay inside this app process. Only the "selectPic" action is accepted.
     */
    private void registerReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("selectPic");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * @param title        标题 昵称/签名
     * @param content      原内容
     * @param contentLimit 限制字数
     */
    private void changeInfo(String title, String content, int contentLimit) {
        Intent it = new Intent(getActivity(), ModifyInfoActivity.class);
        it.putExtra("title", title);
        it.putExtra("content", content);
        it.putExtra("limit", contentLimit);
        startActivity(it);
    }

    /**
     * 获取七牛上传信息
     */
    private void getQiuNiuInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getToken());
        MyNetwork.getInstance().getQiuNiuInfo(map, new ResponseCallBack<BaseResponse<QiuNiuModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<QiuNiuModel>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    mQiuNiuModel = response.body().getData();
                    uploadToQiuNiu();
                }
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
     * 上传到七牛
     */
    private void uploadToQiuNiu() {
        // A new UploadManager is created per upload. The dialog is shown after put() is called,
        // and cancelling it sets isCancelled, which the cancellation signal below reports.
        uploadManager = new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{Uri.parse(Constants.QIUNIU_HOST).getAuthority()})).build());
        String key = mQiuNiuModel.getKey();
        String token = mQiuNiuModel.getUptoken();
        // Reset so that a cancel from an earlier upload does not abort this one.
        isCancelled = false;
        uploadManager.put(mSelectPicPath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        progressDialog.dismiss();
                        if (info.isOK()) {
                            Log.i("qiniu", "Upload Success");
                            // The photo URL is a fixed prefix plus the returned key. For key
                            // "a.jpg" the URL ends in "/a.jpg". The order matters: the in-memory
                            // user is updated, then persisted, then checkLogin reloads it from the
                            // database. Running checkLogin first would redraw the old photo.
                            MyApp.getInstance().getmUserModel().getUser().setPhoto(Constants.QIUNIU_HOST + key);
                            updateUserDb();
                            checkLogin();

                        } else {
                            Log.i(TAG, "ResponseInfo: " + info);
                            Log.i(TAG, "res: " + res);
                            MyToast.showToast(getActivity(), "上传失败", Toast.LENGTH_SHORT);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                Log.i("qiniu", key + ": " + percent);
                            }
                        }, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        return isCancelled;
                    }
                }));

        // The last argument makes the dialog cancelable, so back press fires the cancel listener
        // below.
        progressDialog = ProgressDialog.show(getContext(), "上传中...", "请稍等", true, true);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isCancelled = true;
            }
        });
    }

    /**
     * Persists the user held by MyApp, which checkLogin set, then closes the helper.
     */
    private void updateUserDb() {
        UserDBHelper db = UserDBHelper.getInstance(getActivity());
        db.updateUser(MyApp.getInstance().getmUserModel());
        db.close();
    }

    /**
     * Shows the unread dot only when the returned count is greater than 0. It does nothing while
     * the fragment is not visible to the user, and ignores failures.
     */
    private void getMessageCount() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", SPUtil.getToken());
        map.put("state", "0");
        MyNetwork.getInstance().getMessageCount(map, new ResponseCallBack<BaseResponse<MessageCountModel>>() {
            @Override
            public void onSucceed(Response<BaseResponse<MessageCountModel>> response) {

                if (getUserVisibleHint()) {
                    if (response.body().getData() != null && response.body().getData().getCount() > 0) {

                        mIvMsgCount.setVisibility(View.VISIBLE);
                    } else {
                        mIvMsgCount.setVisibility(View.GONE);
                    }
                }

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
     * Runs only when the tab becomes shown. The login check is skipped while LoginActivity is
     * already showing. The message count is refreshed on every show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!LoginActivity.isShow) {
                checkLogin();
            }
            getMessageCount();
        }
    }
}
