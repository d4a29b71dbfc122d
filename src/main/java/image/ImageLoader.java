package image;

import android.content.Context;

import imageconfig.ImageConfig;

/**
 * Entry point of the app's chained image loads:
 * {@code ImageLoader.with(ctx).placeholder(res).load(url).into(view)}.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageConfig.Builder with(Context context) {
        return new ImageConfig.Builder(context);
    }
}
