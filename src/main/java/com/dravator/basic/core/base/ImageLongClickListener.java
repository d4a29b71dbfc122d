/*
 * Handles a long press on the fragment's web view. When the press hits an image and long press is
 * enabled in the fragment's page config, it reuses or creates the fragment's image dialog and
 * fills it with the image URL, the save and share flags and the share data, then shows it. In
 * every other case it returns false and leaves the press to the view's default handling.
 */
package com.dravator.basic.core.base;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;

import longpress.HitTestUtils;
import longpress.ImageActionDialog;

public class ImageLongClickListener implements View.OnLongClickListener {
    private final BaseWebViewFragment fragment;

    public ImageLongClickListener(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        if (fragment.webView == null || fragment.shareHelper == null || fragment.shareHelper.getLongPressOptions() == null || !fragment.shareHelper.getLongPressOptions().isLongPressEnabled() || !HitTestUtils.isImage(fragment.webView)) {
            return false;
        }
        final String extra = fragment.webView.getHitTestResult().getExtra();
        final boolean showSaveButton = fragment.shareHelper.getLongPressOptions().isSaveEnabled();
        final boolean showShareBtn = fragment.shareHelper.getLongPressOptions().isShareEnabled();
        if (TextUtils.isEmpty(extra)) return false;
        //可能是保存图片或分享
        if (fragment.longPressDialog == null) {
            fragment.longPressDialog = new ImageActionDialog(fragment.getContext());
        }
        fragment.longPressDialog.setCancelable(true);
        fragment.longPressDialog.setCanceledOnTouchOutside(true);
        fragment.longPressDialog.setWebView(fragment.webView);
        fragment.longPressDialog.setImageUrl(extra);
        fragment.longPressDialog.setShowShare(showShareBtn);
        fragment.longPressDialog.setShowSave(showSaveButton);
        fragment.longPressDialog.setShareData(fragment.shareHelper.getLongPressOptions().getShareData());
        fragment.longPressDialog.setOnItemClickListener((dialog, position) -> onSaveOptionSelected(extra, dialog, position));
        fragment.longPressDialog.showDialog();
        return true;
    }

    private void onSaveOptionSelected(String extra, Dialog dialog, int position) {
        dialog.dismiss();
        // Position 1 loads the image as a bitmap with Glide into SaveImageTarget, which saves it;
        // SaveImageListener reports a failed load.
        if (position == 1) {
            Glide.with(fragment.context).asBitmap().load(extra).listener(new SaveImageListener()).into(new SaveImageTarget());
        }
    }
}
