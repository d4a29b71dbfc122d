/*
 * Checks CoverImageLoader on two tasks. getPlaceholder picks a default picture drawable for a
 * "w:h" ratio string, and falls back to 16:9 when the ratio cannot be read. adjustSize splits the
 * screen width among the views of a row and sets each one's height from the ratio.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravator.basic.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.DensityUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoverImageLoaderTest {

    @Test
    public void placeholderIsTheDefaultPictureNearestTheCoverShape() {
        CoverImageLoader loader = CoverImageLoader.getInstance();
        assertEquals(R.drawable.vc_default_image_16_9, loader.getPlaceholder("16:9"));
        // 5:4 is 1.25, closer to 4:3 (1.33) than to 16:9 (1.78); 5:8 is 0.625, nearest 9:16
        // (0.56); 355:108 is about 3.29, nearest 3:1.
        assertEquals(R.drawable.vc_default_image_4_3, loader.getPlaceholder("5:4"));
        assertEquals(R.drawable.vc_default_image_9_16, loader.getPlaceholder("5:8"));
        assertEquals(R.drawable.vc_default_image_3_1, loader.getPlaceholder("355:108"));
        // Unreadable ratios fall back to 16:9.
        assertEquals(R.drawable.vc_default_image_16_9, loader.getPlaceholder(null));
        assertEquals(R.drawable.vc_default_image_16_9, loader.getPlaceholder("16x9"));
        // A zero side counts as unreadable, like a null or a string without a colon.
        assertEquals(R.drawable.vc_default_image_16_9, loader.getPlaceholder("0:9"));
    }

    @Test
    public void viewsSharingARowGetEqualWidthsAndTheRatioHeight() {
        Application app = RuntimeEnvironment.getApplication();
        ImageView image = new ImageView(app);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Two backgrounds side by side, 14dp of margins, 173:164.
        CoverImageLoader.getInstance().adjustSize(app, image, 2, "173:164", 14);
        // Integer division of the width left after the margins; for example, 320 px left gives 160
        // px each and a height of round(160 × 164 / 173) = 152.
        int width = (DensityUtils.getScreenWidth(app) - DensityUtils.dp2px(app, 14)) / 2;
        assertEquals(width, image.getLayoutParams().width);
        assertEquals(Math.round(width * 164f / 173), image.getLayoutParams().height);

        // A ratio that can't be read leaves the view as it is.
        CoverImageLoader.getInstance().setRatioSize(app, image, 1, "wide", 0);
        assertEquals(width, image.getLayoutParams().width);
    }
}
