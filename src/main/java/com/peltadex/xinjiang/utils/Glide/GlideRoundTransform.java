/*
 * Glide transformation that first center-crops to the requested size and then rounds the corners.
 * The radius is converted from dp to pixels once, in the constructor. The disk cache key combines
 * the ID string with that pixel radius, so results with different radii are cached apart.
 */
package com.peltadex.xinjiang.utils.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to the view's size, then rounds its corners by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.peltadex.xinjiang.utils.Glide.GlideRoundTransform";
    private final int mRadius;

    public GlideRoundTransform(Context context, int radius) {
        // Rounded to the nearest pixel: radius 3 at density 1.5 gives (int)(4.5 + 0.5) = 5.
        mRadius = (int) (context.getResources().getDisplayMetrics().density * radius + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final output size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, mRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius goes in as 4 big-endian bytes, so a radius of 5 and one of 6 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
