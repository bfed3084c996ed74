/*
 * Banner image loader that draws String paths with rounded corners through
 * ImageUtils.loadRoundImage, using a round value of 6.
 */
package com.peltadex.xinjiang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerRoundImageUtils extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Paths that are not Strings are skipped, so the view is left as it was.
            if (path instanceof String) {
                String url = (String) path;
                ImageUtils.loadRoundImage(imageView, url, 6);
            }
        }
}
