package com.dravator.basic.me.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.WalletRepository;

import s4.e_2;

import t4.Transition;

/**
 * Glide target that turns the loaded icon into a desktop shortcut. It holds the activity until the
 * load finishes or is cleared.
 */
public class ShareBitmapTarget extends e_2<Bitmap> {
    private final WalletActivity activity;

    public ShareBitmapTarget(WalletActivity activity) {
        this.activity = activity;
    }

    // Creates the desktop shortcut with the loaded icon
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        WalletRepository.INSTANCE.createDesktopShortcut(activity, resource, "阜南包支付", "walletControl");
    }

    /**
     * No bitmap is kept here, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

}
