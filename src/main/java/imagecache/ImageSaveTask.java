package imagecache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import app.download.DownloadCallback;

import java.io.File;
import java.io.FileNotFoundException;

import app.util.FileUtils;

/**
 * Fetches the image at url, copies it into Pictures/<fileName>/ under a time-based name, and
 * reports the result to the callback.
 */
public class ImageSaveTask implements Runnable {
    public String url;
    public File savedFile;
    // sub-directory name on input, replaced by the generated file name when saving
    public String fileName;
    public boolean saveToGallery;
    public Context context;
    public DownloadCallback callback;

    public ImageSaveTask(Context context, String url, String fileName, DownloadCallback callback) {
        this(context, url, false, fileName, callback);
    }

    public ImageSaveTask(Context context, String url, boolean saveToGallery, String fileName, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
        this.context = context;
        this.saveToGallery = saveToGallery;
        this.fileName = fileName;
    }

    public void saveAndScan(Context context, File file) {
        File appFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // After one save, fileName holds the generated name, so a second run takes the
        // sub-directory from the file saved earlier.
        File subFile = savedFile != null ? savedFile.getParentFile() : new File(appFile, fileName);
        if (!subFile.exists()) {
            subFile.mkdirs();
        }
        // The extension is matched only in all-lower or all-upper case. Anything else, such as
        // "Jpg" or an address ending in a query, is saved as .png.
        if (url.endsWith("gif") || url.endsWith("GIF")) {
            // Names are current milliseconds, so two saves in the same millisecond into one folder
            // get the same name.
            fileName = System.currentTimeMillis() + ".gif";
        } else if (url.endsWith("jpeg") || url.endsWith("JPEG")) {
            fileName = System.currentTimeMillis() + ".jpeg";
        } else if (url.endsWith("jpg") || url.endsWith("JPG")) {
            fileName = System.currentTimeMillis() + ".jpg";
        } else if (url.endsWith("webp") || url.endsWith("WEBP")) {
            fileName = System.currentTimeMillis() + ".webp";
        } else {
            fileName = System.currentTimeMillis() + ".png";
        }
        savedFile = new File(subFile, fileName);
        FileUtils.copyFile(file, savedFile);

        // The gallery entry is made before the scan broadcast for the copied file.
        if (saveToGallery) insertToGallery(fileName);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));
    }

    public void insertToGallery(String name) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), savedFile.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        File file = null;
        try {
            file = Glide.with(context)
                    .asFile()
                    .load(url)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            if (file != null) {
                saveAndScan(context, file);
            }
        } catch (Exception e) {
            // the outcome is reported through the callback below
        } finally {
            // Success only when a source file was fetched and the copy exists on disk. Any other
            // case, including a swallowed exception, is a failure: DownloadCallback has no failure
            // method, so it finishes with no file.
            if (file == null || savedFile == null || !savedFile.exists()) {
                if (callback != null) callback.onFinish(null);
            } else {
                if (callback != null) callback.onFinish(savedFile);
            }
        }
    }
}
