/*
 * Adapts the banner library's ImageLoader callback to ImageUtils.loadImage, passing the path
 * object through unchanged, whatever its type.
 */
package com.peltadex.xinjiang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageUtils extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.loadImage(imageView, path);
    }
}
