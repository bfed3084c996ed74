/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng social sharing SDK, which no Maven
 * registry serves: the thumbnail (by URL) of a shared page, for share.Model.ShareModel.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String mImageUrl;

    public UMImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
    }
}
