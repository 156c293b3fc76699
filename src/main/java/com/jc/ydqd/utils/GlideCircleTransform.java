/*
 * Glide bitmap transformation that hands the work to TransformationUtils.circleCrop at the
 * requested output size.
 */
package com.jc.ydqd.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops an image to a circle (avatars).
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Fixed bytes fed into the disk-cache key, so cached circle-cropped results stay apart from
     * those of other transformations.
     */
    private static final byte[] ID = "com.jc.ydqd.utils.GlideCircleTransform".getBytes();

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    /**
     * Every instance counts as equal and shares one hash code, matching the single cache key, so
     * Glide can treat any two instances as the same transformation.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.getName().hashCode();
    }
}
