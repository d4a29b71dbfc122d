/*
 * Glide transformation that centre-crops to the requested size, paints the image through a
 * BitmapShader into a rounded rectangle, and then covers the corners marked square with rectangles
 * drawn with the same shader. setCorners has to be called before the transformation is handed to a
 * load. updateDiskCacheKey folds the radius and all four flags into the key, so results with
 * different corners are cached apart.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops an image to the target size and rounds only the chosen corners (radius in pixels); the
 * other corners stay square, e.g. a card picture rounded only at its top.
 */
public class CornerRoundTransform extends BitmapTransformation {

    /**
     * The radius is used as both the x and y corner radius and as the side of each square patch.
     */
    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    /**
     * The context is not used, and the radius is stored as given, without any dp conversion.
     */
    public CornerRoundTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap output = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // This marks the output as having alpha, so the transparent rounded corners survive when
        // it is drawn or encoded.
        output.setHasAlpha(true);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps image pixels one to one onto the canvas, which has the same size as the
        // source.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Corners that stay square are painted over with plain squares of the image.
        if (!topLeft) {
            // Because the shader is anchored at the origin, this square shows the very image
            // pixels that belong there, restoring a sharp corner over the rounded one.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, a radius of 12 rounded at the top only gives
        // "CornerRoundTransform12.0truetruefalsefalse"; leaving out any field would let different
        // shapes share a cache entry.
        messageDigest.update(("CornerRoundTransform" + radius + topLeft + topRight + bottomLeft + bottomRight).getBytes());
    }
}
