package com.dravator.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * The app's picture picker: a screen (activity or fragment) opens it with the options of
 * openGallery(...).forResult(requestCode) and reads the picked media back in onActivityResult
 * with obtainMultipleResult. The picking is done by the system's document picker.
 */
public final class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Opens the picker on one kind of media (PictureMimeType.ofImage(), ofAll() ...). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The media the picker returned: every item of a multiple pick, else the single one; an empty
     * list for no data (the user backed out).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(toMedia(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            result.add(toMedia(data.getData()));
        }
        return result;
    }

    /**
     * The callers read the paths as files (uploads, previews), so the picked content is copied into
     * the cache folder and that file is its path. There is no crop or compress engine here: when the
     * request asked for them, the copy itself stands as the cropped and the compressed one.
     */
    private static LocalMedia toMedia(Uri uri) {
        String type = AppUtils.getAppContext().getContentResolver().getType(uri);
        LocalMedia media = new LocalMedia(copyToCache(uri), PictureMimeType.isPictureType(type), type);
        PictureSelectionModel request = PictureSelectionModel.lastRequest;
        if (request != null && request.enableCrop) {
            media.setCutPath(media.getPath());
        }
        if (request != null && request.compress) {
            media.setCompressPath(media.getPath());
        }
        return media;
    }

    /** The file the picked content is copied to; the Uri's text when it can't be read. */
    private static String copyToCache(Uri uri) {
        String name = new File(String.valueOf(uri.getLastPathSegment())).getName();
        File file = new File(AppUtils.getAppContext().getCacheDir(), "picked_" + System.nanoTime() + "_" + name);
        try (InputStream in = AppUtils.getAppContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return uri.toString();
        }
    }
}
