/*
 * Gathers the options of one picker request through chained setters that each return this;
 * forResult then turns them into a system document picker intent. Only mimeType, selectionMode and
 * maxSelectNum shape that intent. enableCrop and compress are read later by
 * PictureSelector.toMedia through the static lastRequest, which forResult sets, so a result is
 * always read with the options of the latest request sent.
 */
package com.dravator.luck.picture.lib;

import android.content.Intent;

import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The options of one picker request, set in a chain and sent by forResult. The system picker
 * chooses; the options of the gallery's own look (grid, preview, zoom ...) are kept for the
 * request but have no screen to act on here.
 */
public final class PictureSelectionModel {
    /** The options of the last request sent, read back when its result arrives. */
    static PictureSelectionModel lastRequest;

    private final PictureSelector selector;
    /**
     * Set once at creation: 1 is image, 2 video, 3 audio, and any other code opens every type.
     */
    final int mimeType;
    /**
     * Nine by default; together with selectionMode 2 it lets the picker return several items,
     * while a value of 1 limits the pick to one.
     */
    int maxSelectNum = 9;
    int minSelectNum;
    /**
     * Defaults to 2, so a request that never calls selectionMode still asks for a multiple pick.
     */
    int selectionMode = 2;
    int imageSpanCount = 4;
    boolean camera;
    /**
     * When this is true, each returned item's cut path is set to its copied file, and compress
     * does the same for the compress path.
     */
    boolean enableCrop;
    boolean compress;
    int compressMode;
    int aspectRatioX;
    int aspectRatioY;
    int cropWidth;
    int cropHeight;
    int minimumCompressSize;
    int recordVideoSecond;
    List<LocalMedia> selectionMedia;

    /**
     * Made by PictureSelector.openGallery, which passes itself so that forResult can start the
     * picker from its screen.
     */
    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        imageSpanCount = count;
        return this;
    }

    /** 1 picks one item, 2 several (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean show) {
        camera = show;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean crop) {
        enableCrop = crop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressMode(int mode) {
        compressMode = mode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        recordVideoSecond = seconds;
        return this;
    }

    /** The items picked before, shown as already chosen. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> media) {
        selectionMedia = media;
        return this;
    }

    /**
     * This setter and the ones below store nothing: the argument is dropped and the same request
     * is returned.
     */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoom) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /** Opens the system picker; its answer comes to onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType == 1 ? "image/*" : mimeType == 2 ? "video/*" : mimeType == 3 ? "audio/*" : "*/*");
        // True only for mode 2 with a maximum above one; mode 2 with maximum 1, or mode 1 with
        // maximum 9, both give a single pick.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == 2 && maxSelectNum > 1);
        // Set before the picker opens, so the result read later in onActivityResult sees this
        // request's crop and compress choices.
        lastRequest = this;
        // A selector made from a fragment starts the picker there, so the answer reaches that
        // fragment's onActivityResult; otherwise it reaches the activity's.
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
