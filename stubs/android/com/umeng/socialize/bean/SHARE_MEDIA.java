/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng social sharing SDK, which no
 * Maven registry serves. Written from this app's callers (share/dialog/ShareDialog): the share
 * targets the dialog offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ
}
