/*
 * ImageSpan that shows a placeholder mipmap until Glide loads the image at source, then swaps in
 * the loaded bitmap. The first getDrawable call starts the load. On success the bitmap is scaled
 * so its longer side is 20 dp and written into ImageSpan's private mDrawable by reflection. Then
 * DynamicDrawableSpan's cached mDrawableRef is cleared, loaded is set, and the TextView's text is
 * set again, so layout asks for the drawable anew.
 */
package app.update;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.DensityUtils2;

public class GlideImageSpan extends ImageSpan {
    public String source;
    /**
     * Supplies the context for Glide and receives the text reset after loading; the span holds a
     * strong reference to it.
     */
    public TextView textView;
    /**
     * Set only after the reflective swap succeeds; while it is false, each getDrawable call starts
     * another Glide request.
     */
    public boolean loaded;

    public GlideImageSpan(String source, TextView textView) {
        // super.getDrawable returns this placeholder until the swap.
        super(textView.getContext(), com.dravator.basic.core.R.mipmap.more_pic);

        this.source = source;
        this.textView = textView;
    }

    /**
     * Scales by newSize over the longer side and keeps the aspect ratio: a 400x200 bitmap with
     * newSize 40 gets scale 0.1 and becomes 40x20. Squares take the height branch, and bitmaps
     * smaller than newSize are enlarged.
     */
    public static Bitmap scaleBitmap(@NonNull Bitmap bitmap, int newSize) {

        int width = bitmap.getWidth(); // 源图宽
        int height = bitmap.getHeight(); // 源图高
        float scale; // 缩放比例

        if (width > height) {
            scale = newSize / (float) width;
        } else {
            scale = newSize / (float) height;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        // The final true turns on bilinear filtering while scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public Drawable getDrawable() {
        if (!loaded) {
            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(source)
                    .apply(RequestOptions.bitmapTransform(new FitCenter()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Resources resources = getTextView(GlideImageSpan.this).getContext().getResources();


                            Bitmap bm = scaleBitmap(resource, DensityUtils2.dpToPx(20.0F));

                            BitmapDrawable drawable = new BitmapDrawable(resources, bm);
                            // DynamicDrawableSpan measures the span from the drawable's bounds, so
                            // zero bounds would give it no width.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                            Field sField = null; //反射替换drawable
                            try {
                                // If the field is absent on a platform version, the exception is
                                // printed, the placeholder stays and loaded remains false.
                                sField = ImageSpan.class.getDeclaredField("mDrawable");
                                sField.setAccessible(true);
                                sField.set(GlideImageSpan.this, drawable);

                                // DynamicDrawableSpan caches the drawable in mDrawableRef;
                                // clearing it makes the next draw call getDrawable and pick up the
                                // new one.
                                Field dField = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                dField.setAccessible(true);
                                dField.set(GlideImageSpan.this, null);

                                // loaded must be true before setText, because the new layout calls
                                // getDrawable again and would otherwise start another load.
                                setLoaded(GlideImageSpan.this, true);
                                // Setting the same text again makes the TextView measure and draw
                                // its spans anew.
                                getTextView(GlideImageSpan.this).setText(getTextView(GlideImageSpan.this).getText());
                            } catch (IllegalAccessException | NoSuchFieldException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        return super.getDrawable();
    }

    /**
     * Static accessors that the anonymous Glide target uses to reach the enclosing span's fields.
     */
    public static TextView getTextView(GlideImageSpan span){
        return span.textView;
    }
    public static boolean setLoaded(GlideImageSpan span,boolean loaded){
        span.loaded = loaded;
        return loaded;
    }
}
