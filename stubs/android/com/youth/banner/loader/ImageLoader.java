/*
 * Stand-in for com.youth.banner.loader.ImageLoader of the Banner 1.4 library, which no Maven
 * registry serves. Written from this app's callers (utils/BannerImageUtils,
 * utils/BannerRoundImageUtils): the banner hands each image item to displayImage.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Shows one banner item (whatever the caller put in setImages) in the given ImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
