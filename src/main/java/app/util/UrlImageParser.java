/*
 * Provides drawables for images given by URL, shown in a TextView. getDrawable returns an empty
 * ProxyDrawable at once and starts an AsyncTask that loads the bitmap through Glide on a
 * background thread. When the task finishes, the bitmap is scaled to a height of size, keeping its
 * aspect ratio, and placed inside the placeholder; the TextView is then invalidated so it redraws
 * with the image.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class UrlImageParser {

    public static final String LOG_TAG = "URLImageParser";

    public int size;

    public Context context;

    public TextView textView;

    /**
     * Refers only to the most recently started task; earlier tasks keep running independently.
     */
    public ImageFetchTask task;

    public UrlImageParser(TextView t, Context c, int size) {
        textView = t;
        context = c;
        this.size = size;
    }

    public Drawable getDrawable(String url) {
        ProxyDrawable placeholder = new ProxyDrawable();

        // An AsyncTask can run only once, so every image gets its own task.
        task = new ImageFetchTask(context);

        task.setPlaceholder(placeholder);
        task.setUrl(url);
        task.execute(textView);

        return placeholder;
    }

    public class ImageFetchTask extends AsyncTask<TextView, Void, Bitmap> {

        public Context context;

        public String url;

        public TextView textView;

        public ProxyDrawable placeholder;

        public ImageFetchTask(Context c) {
            context = c;
        }

        public ImageFetchTask(Context c, String url, ProxyDrawable placeholder) {
            context = c;
            this.url = url;
            this.placeholder = placeholder;
        }

        @Override
        public Bitmap doInBackground(TextView... params) {
            textView = params[0];
            try {
               // Blocks this background thread until Glide delivers a bitmap bounded by a square
               // of three times size; any failure returns null.
               return Glide.with(context).asBitmap().load(url).submit(size * 3, size * 3).get();
            } catch (Exception ignored) {
            }
            return null;
        }

        public String getUrl() {
            return url;
        }

        public ProxyDrawable getPlaceholder() {
            return placeholder;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            try {
                // A null result throws inside this try, so the failure is logged and the
                // placeholder stays empty. Example: size 100 and a 300x150 bitmap give ratio 2.0
                // and bounds of 200x100.
                float ratio = result.getWidth() * 1.0f / result.getHeight();
                Drawable drawable = new BitmapDrawable(context.getResources(), result);
                drawable.setBounds(0, 0, (int) (ratio * size), size);
                // The placeholder's bounds must change too, since the TextView lays out the
                // returned placeholder, not the inner drawable.
                placeholder.setBounds(0, 0, (int) (ratio * size), size);
                placeholder.drawable = drawable;
                placeholder.invalidateSelf();
                textView.invalidate();
            } catch (Exception e) {
                Log.e(LOG_TAG, "onPostExecute: " + e.getMessage());
            }
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPlaceholder(ProxyDrawable placeholder) {
            this.placeholder = placeholder;
        }
    }

}
