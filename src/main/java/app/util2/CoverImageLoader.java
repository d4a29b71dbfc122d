package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.DensityUtils;
import app.util.DensityUtils2;
import app.util.ImageLoader;

/**
 * Sizes cover images before their pictures arrive, so that list rows and headers keep their
 * height while Glide loads, and picks the default picture whose shape is closest to a cover's
 * "w:h" ratio.
 *
 * Two kinds of sizing are used by the screens:
 * - by count: {@code count} views share one row of the screen width less {@code marginDp}
 *   (cards in a horizontal list, two backgrounds side by side, a full-width banner);
 * - by ratio alone: the view keeps the width the layout gives it and its height follows the
 *   ratio; the 1-, 2- and 3-picture rows of the news list divide the list width (the card margin
 *   on each side, the picture gap between them).
 */
public class CoverImageLoader {

    private static volatile CoverImageLoader instance;

    /** Default pictures and the width/height shape each one has. */
    private static final int[] PLACEHOLDERS = {
            R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_1_1,
            R.drawable.vc_default_image_2_1, R.drawable.vc_default_image_3_1,
            R.drawable.vc_default_image_3_2, R.drawable.vc_default_image_4_1,
            R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_9_16};
    private static final float[] PLACEHOLDER_SHAPES = {
            16f / 9, 1f, 2f, 3f, 1.5f, 4f, 4f / 3, 9f / 16};

    public static CoverImageLoader getInstance() {
        if (instance == null) {
            synchronized (CoverImageLoader.class) {
                if (instance == null) {
                    instance = new CoverImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Reads "w:h" as width over height. Null, malformed, zero or negative parts give 0, which
     * every caller treats as "no ratio".
     */
    public static float parseRatio(String ratio) {
        if (TextUtils.isEmpty(ratio)) {
            return 0f;
        }
        String[] parts = ratio.split(":");
        if (parts.length != 2) {
            return 0f;
        }
        try {
            float w = Float.parseFloat(parts[0].trim());
            float h = Float.parseFloat(parts[1].trim());
            return w > 0 && h > 0 ? w / h : 0f;
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The default picture whose shape is nearest the ratio (compared on a log scale, so 2:1 and
     * 1:2 are as far from 1:1). A ratio that can't be read gets the 16:9 picture.
     */
    public int getPlaceholder(String ratio) {
        float shape = parseRatio(ratio);
        if (shape <= 0) {
            return R.drawable.vc_default_image_16_9;
        }
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < PLACEHOLDERS.length; i++) {
            double distance = Math.abs(Math.log(shape / PLACEHOLDER_SHAPES[i]));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return PLACEHOLDERS[best];
    }

    /**
     * Shows the default picture fitting the view's laid-out shape; before layout, the 16:9 one.
     */
    public void loadPlaceholder(Context context, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        String ratio = imageView.getWidth() > 0 && imageView.getHeight() > 0
                ? imageView.getWidth() + ":" + imageView.getHeight() : null;
        imageView.setImageResource(getPlaceholder(ratio));
    }

    /** Loads a picture at the view's size, with the 16:9 default while it loads or if it fails. */
    public void load(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        ImageLoader.loadWithPlaceholders(ImageLoader.MODE_PLAIN, context, imageView, url,
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    /**
     * Sizes the view as one of {@code count} equal cells across the screen width less
     * {@code marginDp}, its height following "w:h". A count below 1 counts as 1; a ratio that
     * can't be read leaves the view as it is.
     */
    public void load(Context context, View view, int count, String ratio, float marginDp) {
        float shape = parseRatio(ratio);
        if (context == null || view == null || shape <= 0) {
            return;
        }
        int width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, marginDp))
                / Math.max(count, 1);
        setSize(view, width, Math.round(width / shape));
    }

    public void adjustSize(Context context, View view, int count, String ratio, float marginDp) {
        load(context, view, count, ratio, marginDp);
    }

    public void resizeBanner(Context context, View view, int count, String ratio, float marginDp) {
        load(context, view, count, ratio, marginDp);
    }

    public void resizeImage(Context context, View view, int count, String ratio, float marginDp) {
        load(context, view, count, ratio, marginDp);
    }

    public void setRatioSize(Context context, View view, int count, String ratio, float marginDp) {
        load(context, view, count, ratio, marginDp);
    }

    /**
     * Keeps the width the layout gives the view and makes its height follow "w:h". Inside a
     * ConstraintLayout the ratio goes to the layout params; a fixed width gives the height at
     * once; otherwise the height is set once the view is laid out.
     */
    public void applyRatio(Context context, final View view, String ratio) {
        final float shape = parseRatio(ratio);
        if (view == null || shape <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).dimensionRatio = ratio;
            view.setLayoutParams(params);
        } else if (params != null && params.width > 0) {
            setSize(view, params.width, Math.round(params.width / shape));
        } else if (view.getWidth() > 0) {
            setSize(view, view.getWidth(), Math.round(view.getWidth() / shape));
        } else {
            view.post(() -> {
                if (view.getWidth() > 0) {
                    setSize(view, view.getWidth(), Math.round(view.getWidth() / shape));
                }
            });
        }
    }

    public void setImageRatio(Context context, View view, String ratio) {
        applyRatio(context, view, ratio);
    }

    /** A width:height of ints, e.g. 10 and 8: a 200 px wide view becomes 160 px tall. */
    public void fitSizeByRatio(Context context, View view, int width, int height) {
        applyRatio(context, view, width + ":" + height);
    }

    /** The one picture of a news row: the whole list width, less the card margin on each side. */
    public void fitSinglePicSize(Context context, View view, String ratio) {
        fitRow(context, ratio, view);
    }

    /** One of the two pictures of a news row. */
    public void fitTwoPicSize(Context context, View view, String ratio) {
        fitRow(context, ratio, view, null);
    }

    /** The three pictures of a news row, sized alike. */
    public void fitThreePicSize(Context context, View first, View second, View third, String ratio) {
        fitRow(context, ratio, first, second, third);
    }

    public void loadListImages(Context context, View first, View second, View third, String ratio) {
        fitThreePicSize(context, first, second, third, ratio);
    }

    public void loadImages(Context context, View first, View second, View third, String ratio) {
        fitThreePicSize(context, first, second, third, ratio);
    }

    /**
     * The picture of a list row in patterns 2 and 7 (big picture) and 10 (video): full list
     * width; a video is always 16:9, a big picture follows the theme's list ratio (16:9 if the
     * theme gives none).
     */
    public void applyListPattern(Context context, View view, int listPattern) {
        String ratio = listPattern == 10 ? null
                : AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        fitRow(context, parseRatio(ratio) > 0 ? ratio : "16:9", view);
    }

    /**
     * Sizes views as cells of one row: the screen width less the card margin on both sides and
     * the picture gap between cells, divided by the row's cell count (views.length; null entries
     * hold a cell but are not sized).
     */
    private void fitRow(Context context, String ratio, View... views) {
        float shape = parseRatio(ratio);
        if (context == null || shape <= 0) {
            return;
        }
        int cells = views.length;
        int margin = context.getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        int width = (DensityUtils.getScreenWidth(context) - 2 * margin
                - (cells - 1) * DensityUtils2.getImageGap(context)) / cells;
        for (View view : views) {
            if (view != null) {
                setSize(view, width, Math.round(width / shape));
            }
        }
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
