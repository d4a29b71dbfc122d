package imageconfig;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;

import app.util.BlurTransformation;

/**
 * How one image is loaded: its url, the placeholder and error images, an optional blur, the
 * scale type and whether it fades in. The {@link Builder} is handed out by
 * {@code image.ImageLoader.with(context)} and loads through Glide on {@link Builder#into}.
 */
public final class ImageConfig {

    /** {@link Builder#setScaleType} values. */
    public static final int SCALE_CENTER_CROP = 0;
    public static final int SCALE_FIT_CENTER = 1;

    private ImageConfig() {
    }

    /**
     * Collects the settings of a load. Setters change this builder and return it, so a builder
     * already loaded into one view can be changed and loaded into another.
     */
    public static class Builder {
        private final Context context;
        private String url;
        private int placeholder;
        private int error;
        private int blurRadius;
        private int blurSampling;
        private boolean animate = true;
        private int scaleType = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        public Builder url(String url) {
            return load(url);
        }

        /** Drawable shown while loading; 0 for none. */
        public Builder placeholder(int drawableRes) {
            this.placeholder = drawableRes;
            return this;
        }

        /** Drawable shown when the load fails; 0 for none. */
        public Builder error(int drawableRes) {
            this.error = drawableRes;
            return this;
        }

        public Builder errorPic(int drawableRes) {
            return error(drawableRes);
        }

        public Builder blur(int radius, int sampling) {
            this.blurRadius = radius;
            this.blurSampling = sampling;
            return this;
        }

        public Builder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        /** {@link #SCALE_CENTER_CROP} or {@link #SCALE_FIT_CENTER}; other values keep the view's. */
        public Builder setScaleType(int scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /** The options this builder stands for. */
        public RequestOptions toOptions() {
            RequestOptions options = new RequestOptions();
            if (placeholder != 0) {
                options = options.placeholder(placeholder);
            }
            if (error != 0) {
                options = options.error(error);
            }
            if (!animate) {
                options = options.dontAnimate();
            }
            if (blurRadius > 0) {
                options = options.transform(new BlurTransformation(blurRadius, Math.max(blurSampling, 1)));
            } else if (scaleType == SCALE_CENTER_CROP) {
                options = options.transform(new CenterCrop());
            } else if (scaleType == SCALE_FIT_CENTER) {
                options = options.transform(new FitCenter());
            }
            return options;
        }

        public void into(ImageView view) {
            if (view == null) {
                return;
            }
            RequestBuilder<android.graphics.drawable.Drawable> request =
                    Glide.with(context == null ? view.getContext() : context).load(url);
            request.apply(toOptions()).into(view);
        }
    }
}
