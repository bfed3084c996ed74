/*
 * Wraps Glide requests built through GlideApp, loading a source into an ImageView as is,
 * circle-cropped, or with rounded corners through GlideRoundTransform. Each request is bound to
 * the application context taken from the view, and the banner loaders in this package route
 * through loadImage and loadRoundImage.
 */
package com.peltadex.xinjiang.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.peltadex.xinjiang.utils.Glide.GlideApp;
import com.peltadex.xinjiang.utils.Glide.GlideRoundTransform;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 描述：图片加载类
 */
public class ImageUtils {
    /**
     * 一般加载图片
     */
    public static void loadImage(ImageView image, Object url) {
        // Using the application context ties the request to the app's lifetime rather than an
        // Activity's, so the load is not paused or cancelled with the screen. url can be any model
        // Glide accepts.
        GlideApp
                .with(image.getContext().getApplicationContext())
                .load(url)
                .into(image);
    }

    public static void loadCircleImage(ImageView image, Object url) {
        GlideApp
                .with(image.getContext().getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);
    }

    public static void loadCircleImageNew(ImageView image, String url) {
        loadCircleImageNew(image, url, 0);

    }

    /**
     * Like loadCircleImage, but shows the placeholder resource while the load runs; the String
     * overload passes 0.
     */
    public static void loadCircleImageNew(ImageView image, Object url, int placeHolder) {
        GlideApp
                .with(image.getContext().getApplicationContext())
                .load(url)
                .placeholder(placeHolder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(image);
    }

    public static void loadRoundImage(ImageView image, String url, int round) {
        try {
            // The String is parsed with new URL first, so a malformed address throws
            // MalformedURLException before Glide is involved. The exception is caught below and
            // nothing is loaded into the view.
            GlideApp
                    .with(image.getContext().getApplicationContext())
                    .load(new URL(url))
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(image.getContext().getApplicationContext(), round)))
                    .into(image);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resource-id overload: loads the drawable directly with the same rounded-corner transform and
     * no parsing step.
     */
    public static void loadRoundImage(ImageView image, int url, int round) {
        GlideApp
                .with(image.getContext().getApplicationContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(image.getContext().getApplicationContext(), round)))
                .into(image);
    }

}
