/*
 * Takes a bitmap that Glide has loaded and passes it to the shared wallet repository to put a
 * desktop shortcut on screen. The shortcut is made for the given wallet activity, with a fixed
 * label and a fixed key string.
 */
package com.dravator.basic.me.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.WalletRepository;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public class ShareBitmapTarget extends CustomTarget<Bitmap> {
    /**
     * Passed to the repository as the context for the shortcut. It is set once, in the
     * constructor.
     */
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
     * Nothing to release here, because this target keeps no reference to the bitmap after passing
     * it on.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

}
