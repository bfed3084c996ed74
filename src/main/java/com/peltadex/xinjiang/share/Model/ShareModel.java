package com.peltadex.xinjiang.share.Model;

import android.content.Context;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * What ShareDialog shares: a web page (link, title, description, thumbnail), the media each target
 * takes. Made by the builders in share.builder.
 */
public class ShareModel {
    private UMWeb mWeb;

    public ShareModel(Context context, String url, String title, String description, String imageUrl) {
        mWeb = new UMWeb(url);
        mWeb.setTitle(title);
        mWeb.setDescription(description);
        mWeb.setThumb(new UMImage(context, imageUrl));
    }

    public UMWeb getUmWeChat() {
        return mWeb;
    }

    /**
     * WeChat Moments (朋友圈).
     */
    public UMWeb getUmFreinds() {
        return mWeb;
    }

    public UMWeb getUmWeibo() {
        return mWeb;
    }

    public UMWeb getUmQQ() {
        return mWeb;
    }
}
