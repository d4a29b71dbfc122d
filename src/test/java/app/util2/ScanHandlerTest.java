/*
 * Tests ScanHandler, which starts a scan activity for a result with ACTION_SCAN and reads the
 * scanned text from EXTRA_RESULT. With a callback, the text goes to the callback only when the
 * result is RESULT_OK. Without one, the text opens ScanLabelActivity under "result". Both the
 * static startScan and the call through INSTANCE are exercised.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanHandlerTest {

    /**
     * Builds the reply a scanner returns, with the text under the extra ScanHandler reads.
     */
    private static Intent scanned(String text) {
        return new Intent().putExtra(ScanHandler.EXTRA_RESULT, text);
    }

    @Test
    public void scannedTextGoesToTheCallerOnlyWhenTheScanSucceeds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        List<String> results = new ArrayList<>();

        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        ScanHandler.startScan(activity, text -> {
            results.add(text);
            return Unit.INSTANCE;
        });
        // Taking the request removes it from the shadow's queue, so the lookup after the second
        // scan sees that scan's own request.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(ScanHandler.ACTION_SCAN, request.getAction());
        // A cancelled scan still carries text; the callback must not receive "ignored".
        shadow.receiveResult(request, Activity.RESULT_CANCELED, scanned("ignored"));

        ScanHandler.INSTANCE.startScan(activity, text -> {
            results.add(text);
            return Unit.INSTANCE;
        });
        request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, scanned("PAY-123"));
        // Only the successful scan's text arrives, and only once.
        assertEquals(List.of("PAY-123"), results);
    }

    @Test
    public void plainTextWithoutCallbackIsShownInTheScanResultScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The overload without a callback handles the text itself.
        ScanHandler.startScan(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, Activity.RESULT_OK, scanned("table 12"));

        // The screen started after the result is the one that shows the scanned text.
        Intent shown = shadow.getNextStartedActivity();
        assertEquals("com.dravator.basic.core.activity.ScanLabelActivity",
                shown.getComponent().getClassName());
        assertEquals("table 12", shown.getStringExtra("result"));
    }
}
