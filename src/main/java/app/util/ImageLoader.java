/*
 * Wraps Glide image loading behind static helpers chosen by an integer mode. Most load methods
 * fill in defaults and funnel into the nine-argument loadImage, which checks its arguments, builds
 * RequestOptions through createOptionsForMode and buildOptions, then delivers the result either
 * into an ImageView or into a caller-supplied Target. When the "WIFI_SWITCH" preference is on and
 * Wi-Fi is not connected, requests are limited to Glide's cache, except in the modes that pass
 * false for that flag. RoundedCornersTransform adds a cacheable rounded-corner transformation, and
 * a few helpers cover blurred backgrounds, clearing, and pausing or resuming requests.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravator.basic.common.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ImageLoader {

    /**
     * Modes are matched in createOptionsForMode's switch. MODE_CIRCLE_PLACEHOLDER and
     * MODE_CIRCLE_DEFAULT share value 3 with MODE_CIRCLE, and MODE_CROSS_FADE shares 4 with
     * MODE_BLUR_SMALL, so each pair takes the same branch.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_PLAIN = 1;
    public static final int MODE_ROUNDED = 2;
    public static final int MODE_CIRCLE = 3;
    public static final int MODE_BLUR_SMALL = 4;
    public static final int MODE_CENTER_CROP = 5;
    public static final int MODE_CIRCLE_PLACEHOLDER = 3;
    public static final int MODE_ROUNDED_PLACEHOLDER = 6;
    public static final int MODE_CENTER_CROP_PLACEHOLDER = 7;
    public static volatile ImageLoader instance;
    public static final int MODE_BLUR = 8;
    public static final int MODE_CIRCLE_DEFAULT = 3;
    public static final int MODE_CROSS_FADE = 4;

    public static void clearImage(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    public static void clearMemory(Context context) {
        try {
            // Glide's memory clear must run on the main thread, so calls from other threads do
            // nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBlurredBackground(final Context context, final ImageView imageView, float radius, String url, final int placeholderResId) {
        // Glide.with refuses a destroyed Activity, so loads for a finishing or destroyed Activity
        // are dropped before any request is made.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }
        RequestOptions options = new RequestOptions()
                .onlyRetrieveFromCache(isImageLoadRestricted(context));
        Glide.with(context)
                .asDrawable()
                .load(url)
                .apply(options)
                .placeholder(placeholderResId)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageView.setBackgroundResource(placeholderResId);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only bitmap-backed drawables are blurred; any other drawable leaves the
                        // background as it was. The radius argument and a fixed 25.0 are passed to
                        // ImageUtils.fastBlur, and a failure falls back to the placeholder
                        // background.
                        if (resource instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            try {
                                bitmap = ImageUtils.fastBlur(bitmap, radius, 25.0F);
                                imageView.setBackground(new BitmapDrawable(bitmap));
                            } catch (Exception e) {
                                imageView.setBackgroundResource(placeholderResId);
                            }
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Center-crops to the target size, then draws the result through a clamped BitmapShader into a
     * rounded rectangle of the given pixel radius.
     */
    public static class RoundedCornersTransform extends BitmapTransformation {

        public float radius;

        public RoundedCornersTransform(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            return roundCorners(pool, bitmap);
        }

        /**
         * The cache key, equals and hashCode all derive from the class name plus radius, so Glide
         * treats transforms with equal radii as one cache entry. Example: radius 8.0 gives the key
         * text "app.util.ImageLoader$RoundedCornersTransform8.0".
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update((getClass().getName() + radius).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return (getClass().getName() + radius).hashCode();
        }

        public final Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
            if (bitmap == null) return null;
            // A pooled bitmap of the same size is reused when one is available; otherwise a new
            // ARGB_8888 bitmap is allocated, since the corners need an alpha channel.
            Bitmap output = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            if (output == null) {
                output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            //创建一个canvas画布
            Canvas canvas = new Canvas(output);
            // 创建画笔
            final Paint paint = new Paint();
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            //设置带有弧度的图形
            canvas.drawRoundRect(rectF, radius, radius, paint);
            return output;
        }
    }

    /**
     * Uses 3.0 as scale, which only the rounded modes read, as a corner radius in dp.
     */
    public static void loadWithDefaults(int mode, Context context, ImageView imageView, Object data) {
        loadWithListener(mode, context, imageView, data, 3.0f, null);
    }

    public static void loadWithScale(int mode, Context context, ImageView imageView, Object data, float scale) {
        loadWithListener(mode, context, imageView, data, scale, null);
    }

    /**
     * Note the argument order: errorResId is passed as loadImage's resId (error drawable),
     * holderResId as the placeholder.
     */
    public static void loadWithSize(int mode, Context context, ImageView imageView, Object data, float scale, int holderResId, int errorResId) {
        loadImage(mode, context, imageView, data, scale, null, errorResId, holderResId, null);
    }

    public static void loadWithListener(int mode, Context context, ImageView imageView, Object data,
                                        float scale, Target requestListener) {
        loadImage(mode, context, imageView, data, scale, requestListener, 0, 0, null);
    }

    public static void loadWithListenerAndSize(int mode, Context context, ImageView imageView, Object data, final float scale,
                                               Target requestListener, final int resId, final int holderResId) {
        loadImage(mode, context, imageView, data, scale, requestListener, resId, holderResId, null);
    }


    /**
     * Precondition: at least one of imageView and requestListener is non-null. A null data, or one
     * that is not a File, String, Integer, Uri or Drawable, returns silently without loading. With
     * a requestListener, the result goes to that Target and imageView is used only to resolve
     * fallback drawables.
     */
    public static void loadImage(int mode, Context context, ImageView imageView, Object data,
                                 final float scale, Target requestListener, int resId, final int holderResId, Class transcodeClass) {
        if (imageView == null && requestListener == null) {
            throw new IllegalArgumentException("argument error");
        }
        if (data == null) {
            return;
        }
        boolean restricted = isImageLoadRestricted(context);
        if (!(data instanceof File) && !(data instanceof String) && !(data instanceof Integer) && !(data instanceof Uri) && !(data instanceof Drawable)) {
            return;
        }

        RequestOptions options = createOptionsForMode(
                mode,
                context,
                imageView,
                data,
                scale,
                restricted,
                resId,
                holderResId
        );

        RequestManager requestManager = Glide.with(context);
        RequestBuilder requestBuilder = null;
        // A transcodeClass, as given by loadAs, makes Glide decode to that type through as();
        // otherwise the request uses Glide's default Drawable type.
        if (transcodeClass != null) {
            requestBuilder = requestManager.as(transcodeClass).load(data).apply(options);
        } else {
            requestBuilder = requestManager.load(data).apply(options);
        }
        if (requestListener == null) {
            requestBuilder.into(imageView);
        } else {
            requestBuilder.into(requestListener);
        }
    }

    /** The same as loadWithPlaceholders: resId on failure, holderResId while loading. */
    public static void loadImage(int mode, Context context, ImageView imageView, Object data, int resId, int holderResId) {
        loadWithPlaceholders(mode, context, imageView, data, resId, holderResId);
    }

    public static void loadWithPlaceholders(int mode, Context context, ImageView imageView, Object data, int resId, int holderResId) {
        loadImage(mode, context, imageView, data, 3.0f, null, resId, holderResId, null);
    }

    public static void loadWithRequestListener(int mode, Context context, ImageView imageView, Object data, Target requestListener) {
        loadWithListener(mode, context, imageView, data, 3.0f, requestListener);
    }

    /**
     * Placeholder and error are both vc_default_image_2_1, and the thumbnail shows the same
     * drawable through RoundedCornersTransform with the raw radius, not converted from dp. Glide
     * is bound to the application context, so the request follows the application lifecycle rather
     * than the view's Activity.
     */
    public static void loadWithTransform(ImageView imageView, Object model, float radius, boolean isTopLeftRadius, boolean isTopRightRadius, boolean isBottomLeftRadius, boolean isBottomRightRadius) {
        CornerRoundTransform topRoundTransform = new CornerRoundTransform(AppUtils.getAppContext(), radius);
        topRoundTransform.setCorners(isTopLeftRadius, isTopRightRadius, isBottomLeftRadius, isBottomRightRadius);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        RequestOptions requestOptions = options.placeholder(ContextCompat.getDrawable(imageView.getContext(), R.drawable.vc_default_image_2_1))
                .error(ContextCompat.getDrawable(imageView.getContext(), R.drawable.vc_default_image_2_1))
                .transform(topRoundTransform);
        Glide.with(AppUtils.getAppContext())
                .load(model)
                .apply(requestOptions)
                .thumbnail(loadBlurredRequest(imageView.getContext(), ContextCompat.getDrawable(imageView.getContext(), R.drawable.vc_default_image_2_1), radius))
                .into(imageView);
    }

    /**
     * No ImageView is passed, so requestListener must be non-null, and resolveDrawable yields no
     * placeholder or error drawable. The scale of 0 gives square corners in the rounded modes.
     */
    public static void loadAs(Class class_as, int mode, Context context, Object data, Target requestListener) {
        loadImage(mode, context, null, data, 0, requestListener, 0, 0, class_as);
    }

    public static void loadWithReplacement(int modeCircle, Context activity, ImageView iv, Object data) {
        loadWithFallback(modeCircle, activity, iv, data, R.drawable.ic_circle_replace);
    }

    public static void loadWithFallback(int modeCircle, Context activity, ImageView iv, Object data, @DrawableRes int resId) {
        // Null data or an empty string shows resId directly without starting Glide; otherwise
        // resId serves as both error and placeholder, with scale 10.
        if (data == null || (data instanceof CharSequence && TextUtils.isEmpty((CharSequence) data))) {
            iv.setImageDrawable(ContextCompat.getDrawable(iv.getContext(), resId));
        } else {
            loadWithListenerAndSize(modeCircle, activity, iv, data, 10.0f, null, resId, resId);
        }
    }

    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel. Example: density 2.75 and 10
        // dp give 27.5 + 0.5, so 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public static RequestOptions buildOptions(Drawable placeholder, Drawable error, boolean restricted) {
        // All variants are cached on disk at high priority; with restricted true, a cache miss
        // fails the request, so the error drawable is shown.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if (placeholder != null) {
            options.placeholder(placeholder);
        }
        if (error != null) {
            options.error(error);
        }
        options.priority(Priority.HIGH)
                .onlyRetrieveFromCache(restricted);
        return options;
    }

    /**
     * A null ImageView yields no drawable. A resId of 0 reuses the view's current drawable, so the
     * view keeps its old image as placeholder or error.
     */
    public static Drawable resolveDrawable(Context context, int resId, ImageView imageView) {
        if (imageView == null) return null;
        return resId != 0 ? ContextCompat.getDrawable(context, resId) : imageView.getDrawable();
    }

    /**
     * Default drawables are filled in only for MODE_DEFAULT, the rounded modes and MODE_CIRCLE;
     * the other modes keep a 0 resId and so fall back to the view's current drawable. MODE_PLAIN,
     * MODE_BLUR_SMALL, MODE_CENTER_CROP and MODE_CENTER_CROP_PLACEHOLDER pass false, so they
     * ignore the Wi-Fi restriction. A mode not listed returns null.
     */
    public static RequestOptions createOptionsForMode(int mode, Context context, ImageView imageView, Object data, float scale, boolean restricted, int resId, int holderResId) {
        switch (mode) {
            case MODE_DEFAULT:
                if (resId == 0) {
                    resId = R.drawable.vc_default_image_2_1;
                }
                if (holderResId == 0) {
                    holderResId = R.drawable.vc_default_image_2_1;
                }
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), restricted);
            case MODE_PLAIN:
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), false);
            case MODE_ROUNDED:
            case MODE_ROUNDED_PLACEHOLDER:
                if (resId == 0) {
                    resId = R.drawable.vc_default_image_2_1;
                }
                if (holderResId == 0) {
                    holderResId = R.drawable.vc_default_image_2_1;
                }
                return buildRoundedOptions(data, scale, restricted, resolveDrawable(context, resId, imageView), resolveDrawable(context, holderResId, imageView));
            case MODE_CIRCLE:
                if (resId == 0) {
                    resId = R.drawable.ic_circle_replace;
                }
                if (holderResId == 0) {
                    holderResId = R.drawable.ic_circle_replace;
                }
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), restricted)
                        .dontAnimate()
                        .circleCrop();
            case MODE_BLUR_SMALL:
                // frame(1L) asks Glide for the frame at 1 microsecond when the source is a video.
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), false)
                        .frame(1L);
            case MODE_CENTER_CROP:
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), false)
                        .centerCrop();
            case MODE_CENTER_CROP_PLACEHOLDER:
                return buildOptions(resolveDrawable(context, holderResId, imageView), resolveDrawable(context, resId, imageView), false)
                        .dontAnimate();
            // Ignores resId and holderResId, always using the default image, and limits the
            // decoded size to 80 by 80 pixels before center-cropping.
            case MODE_BLUR: {
                return buildOptions(resolveDrawable(context, R.drawable.vc_default_image_2_1, imageView), resolveDrawable(context, R.drawable.vc_default_image_2_1, imageView), restricted)
                        .override(80)
                        .centerCrop();
            }
        }
        return null;
    }

    /**
     * The scale passed by callers is truncated to whole dp and then converted to pixels. Example:
     * 3.7 becomes 3 dp, which is 9 px at density 3.0.
     */
    public static RequestOptions buildRoundedOptions(Object data, float radius, boolean restricted, Drawable error, Drawable placeholder) {
        return buildOptions(placeholder, error, restricted)
                .transform(new RoundedCornersTransform(dpToPx(AppUtils.getAppContext(), (int) radius)));
    }

    /**
     * True only when the boolean stored under "WIFI_SWITCH" is set and
     * NetworkUtils.isWifiConnected returns false.
     */
    public static boolean isImageLoadRestricted(Context context) {
        return SpUtils.getBoolean(context, "WIFI_SWITCH") && !NetworkUtils.isWifiConnected(context);
    }

    public static void loadRoundedCorners(Context context, Object data, ImageView iv, int radius, int dpt) {
        // Despite the method name, the only transformation applied is BlurTransformation built
        // from radius and dpt.
        Glide.with(context)
                .load(data)
                .apply(RequestOptions
                        .bitmapTransform(new BlurTransformation(radius, dpt)))
                .into(iv);
    }

    /**
     * Returns an unstarted builder for the given drawable with RoundedCornersTransform;
     * loadWithTransform uses it as a thumbnail.
     */
    public static RequestBuilder loadBlurredRequest(Context context, Drawable data, float radius) {
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransform(radius));
        return Glide.with(context).load(data).apply(options);
    }

    /**
     * Paired with resumeLoading: pending requests of this context's RequestManager wait until
     * resumeRequests is called.
     */
    public static void pauseLoading(Context mContext) {
        Glide.with(mContext).pauseRequests();
    }

    public static void resumeLoading(Context mContext) {
        Glide.with(mContext).resumeRequests();
    }
}
