/*
 * Checks that the navigation callback finishes the activity it was built with once arrival is
 * reported.
 */
package router;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationCallbackTest {

    @Test
    public void theAskingScreenClosesOnceTheNextOneArrived() {
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        // A null argument is enough here, since the test only looks at whether the host is
        // finishing afterwards.
        new nav.ActivityNavCallback(splash).onArrival(null);
        assertTrue(splash.isFinishing());
    }
}
