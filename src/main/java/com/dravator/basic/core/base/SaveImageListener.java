package com.dravator.basic.core.base;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import load.ImageDataSource;

import app.util.ToastUtils2;

import engine.ImageLoadException;

import request.ImageRequestListener;

import target.ImageTarget;

public class SaveImageListener implements ImageRequestListener<Bitmap> {
    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException e, Object model, ImageTarget<Bitmap> target, boolean isFirstResource) {
        ToastUtils2.show("保存失败");
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, ImageTarget<Bitmap> target, ImageDataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
