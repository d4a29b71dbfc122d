/*
 * Opens the web page fragment in a plain host activity and calls its chrome and view clients
 * directly. The camera case grants permissions and asks for a capture file chooser. It then takes
 * the camera intent the host started for a result, feeds back a result, and checks that the page's
 * callback gets exactly the output Uri that was handed to the camera. The media case writes one
 * file to shared storage and one to the app's files directory, then checks which one the view
 * client serves.
 */
package com.dravator.basic.core.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.jsbridge2.MediaResources;
import web.WebViewFragments;

/**
 * A page that asks for a photo from the camera: the web screen starts the camera with a file of
 * the app's file provider to write to, and once the photo is taken hands that file to the page.
 * The local media host serves a page the files of the shared storage, never the app's own files.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewFragmentTest {

    @Test
    public void pageAskingForACameraPhotoGetsTheTakenPhoto() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The permissions are granted up front, so the chooser goes straight to the camera without
        // asking.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        WebViewFragments page = WebViewFragments.newInstance("https://media.newsapp.example/html/1001.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        // The callback stores the Uris the page would get. The params ask for images with capture
        // on.
        page.chromeClient.onShowFileChooser(page.webView, chosen::set, new CameraPhotoParams());
        shadowOf(Looper.getMainLooper()).idle();

        // The camera is started for a result. Its output Uri is where the photo will be written.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri photo = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        assertEquals("com.dravator.basic.WebViewFilePickerProvider", photo.getAuthority());

        // The camera writes to EXTRA_OUTPUT, so the result intent is empty. The page must get the
        // Uri prepared earlier, not data from this intent.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Uri[]{photo}, chosen.get());
    }

    @Test
    public void localMediaHostServesSharedMediaButNoPrivateFile() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewFragments page = WebViewFragments.newInstance("https://media.newsapp.example/html/1001.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // One file is in shared storage and one is in the app's private files directory, each
        // holding a single byte.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        File settings = new File(host.getFilesDir(), "settings.xml");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Files.write(settings.toPath(), new byte[]{1});

        // A non-null response means the client serves the file. Null means it supplies no content,
        // which is the outcome for the private file.
        assertNotNull(page.viewClient.shouldInterceptRequest(page.webView, MediaResources.Companion.buildMediaUrl(host, photo.getPath())));
        assertNull(page.viewClient.shouldInterceptRequest(page.webView, MediaResources.Companion.buildMediaUrl(host, settings.getPath())));
    }

    /** An input of type "image/*" with capture on, as a page's camera button asks. */
    private static class CameraPhotoParams extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            // MODE_OPEN asks for a single file.
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            // Capture enabled, with the image accept type, is what makes the web screen start the
            // camera.
            return true;
        }

        @Override
        public CharSequence getTitle() {
            // The remaining values are not needed for a camera request and return null.
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
