package do_;

import android.content.Context;
import android.widget.ImageView;

import imageconfig.ImageConfig;

/**
 * The chained image load under the short names a holder calls: {@code c_2.n(ctx).e0(url).a0(view)}
 * is {@code image.ImageLoader.with(ctx).load(url).into(view)}.
 */
public final class c_2 {

    private final ImageConfig.Builder builder;

    private c_2(Context context) {
        builder = new ImageConfig.Builder(context);
    }

    public static c_2 n(Context context) {
        return new c_2(context);
    }

    public c_2 e0(String url) {
        builder.load(url);
        return this;
    }

    public void a0(ImageView view) {
        builder.into(view);
    }
}
