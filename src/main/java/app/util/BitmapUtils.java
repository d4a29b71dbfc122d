/*
 * Turns views and drawables into bitmaps and reshapes them for saving and sharing. viewToBitmap is
 * the common first step. createBitmapFromView masks its output to a rounded rectangle, and
 * saveViewToAlbum passes it to saveBitmapToAlbum, which writes a PNG through the MediaStore and
 * then shows a toast with the outcome. prepareShareBitmap caps the longer side at MAX_SHARE_SIDE,
 * drawable2Bitmap rasterises any drawable, and adaptiveBitmap pads an icon into an adaptive-icon
 * square. The class keeps no state, and each call allocates its own bitmaps.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Bitmaps of views and drawables for sharing and saving: posters, shortcut icons, album saves.
 */
public class BitmapUtils {

    /** WeChat refuses share pictures over this many pixels on a side. */
    private static final int MAX_SHARE_SIDE = 1080;

    private BitmapUtils() {
    }

    public static Bitmap viewToBitmap(View view) {
        // A view that has not been laid out yet reports a width or height of 0, and
        // Bitmap.createBitmap throws on zero sizes, so this returns null instead; callers must
        // handle that null.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Transparent areas of the view come out white rather than transparent in the saved or
        // shared picture.
        canvas.drawColor(Color.WHITE);
        // draw paints the view and its children at their current size and position; it does not
        // measure or lay anything out.
        view.draw(canvas);
        return bitmap;
    }

    /** The view drawn with its corners rounded by radiusDp. */
    public static Bitmap createBitmapFromView(View view, int radiusDp) {
        Bitmap source = viewToBitmap(view);
        if (source == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A dp radius becomes pixels through the display density; for example, 8dp at density 3
        // gives 8*3+0.5 = 24.5, which is cast to 24px.
        float radius = DensityUtils.dp2px(view.getContext(), radiusDp);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // The rounded rectangle drawn first acts as the mask, and SRC_IN keeps the view's pixels
        // only where that mask is opaque, so the corners stay transparent; swapping the two draws
        // would lose the mask.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return result;
    }

    public static boolean saveViewToAlbum(View view) {
        Bitmap bitmap = viewToBitmap(view);
        // A null bitmap short-circuits to false, with no toast and no MediaStore entry.
        return bitmap != null && saveBitmapToAlbum(view.getContext(), bitmap);
    }

    /** Saves a PNG into the pictures album and tells the user whether it worked. */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        // The name is built from the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        boolean ok = false;
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    // PNG is lossless, so the quality of 100 has no effect; ok becomes true only
                    // if a stream was opened and compress reported success.
                    ok = out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (Exception e) {
            // Any failure here, whether in the insert, in opening the stream or in the compress,
            // is logged, and ok stays false.
            Logger.error("save to album failed", e);
        }
        // The toast is shown on every call that gets past the null check, whether the save worked
        // or not.
        ToastUtils2.show(ok ? "已保存到相册" : "保存失败");
        return ok;
    }

    /** Scales a picture down to the size a share accepts; smaller ones are returned as they are. */
    public static Bitmap prepareShareBitmap(Bitmap bitmap) {
        // For example, a 2160x1440 bitmap has a side of 2160, so the scale is 1080/2160 = 0.5 and
        // the result is 1080x720.
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SHARE_SIDE) {
            // This returns the same instance, not a copy.
            return bitmap;
        }
        float scale = MAX_SHARE_SIDE / (float) side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // An existing bitmap is returned as-is, so it is shared with the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour drawables, report -1, so the size is
        // clamped to 1px because createBitmap rejects zero or negative sizes.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds as a side effect.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * An adaptive icon's picture: the icon centred on a 108dp square, since the launcher crops the
     * outer third.
     */
    public static Bitmap adaptiveBitmap(Bitmap bitmap, Context context) {
        // At density 2 these give a 216px square and a 144px inner box, placed at an offset of
        // (216-144)/2 = 36.
        int size = DensityUtils.dp2px(context, 108);
        int inner = DensityUtils.dp2px(context, 72);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int offset = (size - inner) / 2;
        // The whole bitmap is scaled into the square inner box, so a picture that is not square
        // gets stretched; the filter flag smooths the scaling.
        canvas.drawBitmap(bitmap, null, new android.graphics.Rect(offset, offset, offset + inner, offset + inner),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
