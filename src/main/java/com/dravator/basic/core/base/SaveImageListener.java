/*
 * Glide listener for the image-save load: a failed load shows a failure toast, and both methods
 * return false so Glide still delivers the outcome to the target.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

import app.util.ToastUtils2;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class SaveImageListener implements RequestListener<Bitmap> {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils2.show("保存失败");
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
