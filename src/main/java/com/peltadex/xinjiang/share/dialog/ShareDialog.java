/*
 * Shows a share dialog with buttons for WeChat, WeChat Moments, Sina Weibo and QQ. Each click
 * sends a platform-specific media object from the ShareModel through one reused ShareAction.
 * onCreateView inflates and binds the layout, then initUI shows only buttons whose client app is
 * installed, and initAction creates the ShareAction. onStart sets the width to 90% of the screen,
 * and onResume centres the window and makes it slightly translucent. setShareModel must be called
 * before any button is clicked, because the click handler reads the model directly.
 */
package com.peltadex.xinjiang.share.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltadex.xinjiang.MyApp;
import com.peltadex.xinjiang.R;
import com.peltadex.xinjiang.share.Model.ShareModel;
import com.peltadex.xinjiang.utils.CommonUtils;
import com.peltadex.xinjiang.widgets.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends DialogFragment {

  @BindView(R.id.tvQQ)
  TextView mTvQQ;
  @BindView(R.id.tvSina)
  TextView mTvSina;
  @BindView(R.id.tvWeChat)
  TextView mTvWeChat;
  @BindView(R.id.tvWeChatCircle)
  TextView mTvWeChatCircle;
  @BindView(R.id.tvTitle)
  TextView mTvTitle;

  private View mView;
  Unbinder unbinder;

  /**
   * Holds the media to share for each platform; it stays null until setShareModel is called, and
   * every click case dereferences it.
   */
  private ShareModel mShareModel;
  /**
   * Created once per view in onCreateView and shared by all four buttons, so each click must set
   * media, callback and platform again before calling share().
   */
  private ShareAction mShareAction;

  /**
   * onStart dismisses the dialog as soon as sharing begins. onResult therefore shows its toast
   * through the application instance rather than the fragment, which may already be gone.
   */
  private UMShareListener umShareListener = new UMShareListener() {

    @Override
    public void onStart(SHARE_MEDIA platform) {
      dismiss();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      MyToast.showToast(MyApp.getInstance(), "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
  };

  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Only the four bound button ids trigger a share; any other id falls through to default and
      // does nothing.
      switch (v.getId()) {
        case R.id.tvWeChat:
          // Each case pairs one ShareModel getter with its platform, so WeChat gets getUmWeChat
          // and Moments gets getUmFreinds; changing one without the other sends the wrong content.
          mShareAction.withMedia(mShareModel.getUmWeChat());
          mShareAction.setCallback(umShareListener);
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
          mShareAction.share();
          break;
        case R.id.tvWeChatCircle:
          mShareAction.withMedia(mShareModel.getUmFreinds());
          mShareAction.setCallback(umShareListener);
          mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
          mShareAction.share();
          break;

        //分享微博
        case R.id.tvSina:
          mShareAction.withMedia(mShareModel.getUmWeibo());
          mShareAction.setCallback(umShareListener);
          mShareAction.setPlatform(SHARE_MEDIA.SINA);
          mShareAction.share();
          break;
        //分享qq
        case R.id.tvQQ:
          mShareAction.withMedia(mShareModel.getUmQQ());
          mShareAction.setCallback(umShareListener);
          mShareAction.setPlatform(SHARE_MEDIA.QQ);
          mShareAction.share();
          break;
        default:
          break;
      }
    }
  };

  /**
   * Precondition for the click handler: pass a non-null model before the dialog's buttons can be
   * clicked.
   */
  public void setShareModel(ShareModel shareModel) {
    mShareModel = shareModel;
  }

  private void initAction() {
    // Needs the host activity, so it can only run while the fragment is attached, which is why
    // onCreateView calls it.
    mShareAction = new ShareAction(getActivity());
  }

  @Override
  public void onStart() {
    super.onStart();
    //在此设置dialog大小
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    // Runs after super.onStart, when the dialog window exists. For example, a 1080-pixel-wide
    // display gives (int)(1080 * 0.90) = 972 pixels, with height wrapping the content.
    getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // requestWindowFeature must run before the dialog's content is set, and onCreateView comes
    // before the fragment installs its view.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The transparent window background lets the inflated layout's own background show instead of
    // the default dialog frame.
    getDialog().getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Inflating with a null parent means the root's layout_ parameters are ignored; the window
    // size comes from onStart instead.
    mView = inflater.inflate(R.layout.dialog_share_common, null);
    // Binding must come before initUI, which uses the bound TextViews straight away.
    unbinder = ButterKnife.bind(this, mView);
    initUI();
    initAction();
    return mView;
  }

  private void initUI() {
    mTvWeChatCircle.setOnClickListener(clickListener);
    mTvWeChat.setOnClickListener(clickListener);
    mTvSina.setOnClickListener(clickListener);
    mTvQQ.setOnClickListener(clickListener);

    // Install checks go through the app-wide UMShareAPI held by MyApp.
    UMShareAPI umShareAPI = MyApp.getInstance().getmUMShareApi();
    mTvWeChatCircle.setVisibility(umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)
        ? View.VISIBLE : View.GONE);
    mTvWeChat.setVisibility(
        umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN) ? View.VISIBLE : View.GONE);
    // QQ and Sina stay hidden on the normal path whether or not their apps are installed. For
    // example, with only QQ installed, both WeChat buttons are hidden, this branch is skipped, and
    // no button shows.
    mTvQQ.setVisibility(View.GONE);
    mTvSina.setVisibility(View.GONE);
    // Fallback when none of the four clients is installed: all four buttons are shown greyed out
    // with disabled icons, and their click listeners are removed so taps do nothing.
    if (!umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)
        && !umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)
        && !umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)
        && !umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA)) {
      mTvWeChatCircle.setOnClickListener(null);
      mTvWeChatCircle.setVisibility(View.VISIBLE);
      mTvWeChatCircle.setTextColor(getResources().getColor(R.color.textColor9));

      Drawable drawableWeChatCircle = getActivity().getResources()
          .getDrawable(R.drawable.ic_share_wxfriends_disable);
      // setCompoundDrawables draws using the drawable's existing bounds, so without setBounds the
      // icon would have zero size and not appear.
      drawableWeChatCircle.setBounds(
          0, 0,
          drawableWeChatCircle.getMinimumWidth(), drawableWeChatCircle.getMinimumHeight()
      );
      mTvWeChatCircle.setCompoundDrawables(null, drawableWeChatCircle, null, null);
      // 12dp is converted to pixels so the gap between icon and text scales with screen density;
      // the same applies to each disabled button below.
      mTvWeChatCircle
          .setCompoundDrawablePadding(CommonUtils.dip2px(getActivity(), 12));

      mTvWeChat.setOnClickListener(null);
      mTvWeChat.setVisibility(View.VISIBLE);
      mTvWeChat.setTextColor(getResources().getColor(R.color.textColor9));

      Drawable drawableWeChat = getActivity().getResources()
          .getDrawable(R.drawable.ic_share_wx_disable);
      drawableWeChat.setBounds(
          0, 0,
          drawableWeChat.getMinimumWidth(), drawableWeChat.getMinimumHeight()
      );
      mTvWeChat.setCompoundDrawables(null, drawableWeChat, null, null);
      mTvWeChat
          .setCompoundDrawablePadding(CommonUtils.dip2px(getActivity(), 12));

      mTvQQ.setVisibility(View.VISIBLE);
      mTvQQ.setTextColor(getResources().getColor(R.color.textColor9));
      mTvQQ.setOnClickListener(null);
      Drawable drawableQQ = getActivity().getResources()
          .getDrawable(R.drawable.ic_share_qq_disable);
      drawableQQ.setBounds(
          0, 0,
          drawableQQ.getMinimumWidth(), drawableQQ.getMinimumHeight()
      );
      mTvQQ.setCompoundDrawables(null, drawableQQ, null, null);
      mTvQQ.setCompoundDrawablePadding(CommonUtils.dip2px(getActivity(), 12));

      mTvSina.setVisibility(View.VISIBLE);
      mTvSina.setTextColor(getResources().getColor(R.color.textColor9));
      mTvSina.setOnClickListener(null);
      Drawable drawableSina = getActivity().getResources()
          .getDrawable(R.drawable.ic_share_sina_disable);
      drawableSina.setBounds(
          0, 0,
          drawableSina.getMinimumWidth(), drawableSina.getMinimumHeight()
      );
      mTvSina.setCompoundDrawables(null, drawableSina, null, null);
      mTvSina.setCompoundDrawablePadding(CommonUtils.dip2px(getActivity(), 12));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references ButterKnife set in onCreateView, so the fragment holds no stale
    // views after its view is destroyed.
    unbinder.unbind();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  /**
   * 调整dialog在屏幕中的位置
   */
  @Override
  public void onResume() {
    super.onResume();
    Window dialogWindow = getDialog().getWindow();
    // Mutates the window's current attributes, which take effect only when written back with
    // setAttributes below.
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    dialogWindow.setGravity(Gravity.CENTER);
    // With CENTER gravity, x and y are offsets from the centred position, so x = 0 keeps it
    // centred horizontally and y = -20 shifts it 20 pixels on the y axis.
    lp.x = 0; // 新位置X坐标
    lp.y = -20; // 新位置Y坐标
    // An alpha of 0.95 makes the whole dialog window 5% transparent.
    lp.alpha = 0.95f;
    dialogWindow.setAttributes(lp);
  }
}
