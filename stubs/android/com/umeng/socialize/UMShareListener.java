/*
 * Stand-in for com.umeng.socialize.UMShareListener of the Umeng social sharing SDK, which no Maven
 * registry serves. Written from this app's callers (share/dialog/ShareDialog).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
