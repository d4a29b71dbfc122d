/*
 * Target of the image-save load: it writes the loaded bitmap to the photo album as JPEG and toasts
 * success or failure, depending on whether a saved file came back.
 */
package com.dravator.basic.core.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import app.util.ToastUtils2;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class SaveImageTarget extends CustomTarget<Bitmap> {
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
            ToastUtils2.show("保存成功");
        } else {
            ToastUtils2.show("保存失败");
        }
    }

    /**
     * Nothing to release here: the bitmap is used only inside onResourceReady.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
