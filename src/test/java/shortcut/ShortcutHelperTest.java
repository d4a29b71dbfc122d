/*
 * Builds a shortcut whose intent opens SplashActivity with a deep link. It asks ShortcutHelper to
 * pin it twice under the same id, then checks what the controller is told each time and what the
 * launcher holds. The first request is reported through onCreateResult and the second through
 * setEnabled. The pinned list, read between the two requests, must hold one entry that keeps the
 * component, action and data.
 */
package shortcut;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.main.guide.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
/**
 * A home-screen shortcut as the service screens pin it: the launcher takes it, its entry opens the
 * start screen with the screen's deep link, and asking again for the same id only refreshes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutHelperTest {

    @Test
    public void pinnedShortcutOpensStartScreenWithDeepLink() {
        Context context = RuntimeEnvironment.getApplication();
        Intent open = new Intent(context, SplashActivity.class);
        // The deep link carries the target screen as the redirect_url query parameter, which is
        // checked again on the pinned entry.
        open.setData(Uri.parse("exampleapp://native?redirect_url=smartCanteen"));
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, "canteen");
        // Attaches the intent with ACTION_VIEW; the assertions below read that action back from
        // the pinned entry.
        ShortcutKtKt.setIntentWithAction(builder, open, Intent.ACTION_VIEW);
        // An 8 by 8 bitmap gives the shortcut the icon the builder needs; its pixels are never
        // checked.
        ShortcutInfoCompat info = builder
                .setIcon(IconCompat.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .setShortLabel("canteen")
                .build();
        List<String> told = new ArrayList<>();
        ShortcutController controller = new ShortcutController() {
            @Override
            public void onCreateResult(boolean success, int resultCode, ShortcutCallback executor) {
                told.add("created " + success + " " + resultCode);
            }

            @Override
            public void setEnabled(boolean isActive) {
                told.add("updated " + isActive);
            }
        };

        ShortcutHelper.getInstance().requestPinShortcut(context, info, controller);
        // Read between the two requests, so it shows only what the first one pinned.
        List<ShortcutInfoCompat> pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED);
        ShortcutHelper.getInstance().requestPinShortcut(context, info, controller);

        // The first request for id "canteen" reports created with RESULT_REQUESTED. The second,
        // for an id already pinned, reports only an update with true.
        assertEquals(List.of("created true " + ShortcutHelper.RESULT_REQUESTED, "updated true"), told);
        assertEquals(1, pinned.size());
        Intent entry = pinned.get(0).getIntent();
        assertEquals(SplashActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, entry.getAction());
        assertEquals("smartCanteen", entry.getData().getQueryParameter("redirect_url"));
    }
}
