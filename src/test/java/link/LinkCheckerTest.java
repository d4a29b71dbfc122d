package link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LinkCheckerTest {

    @Test
    public void webLinksAreLeftToTheBrowserAndOtherSchemesGoToTheirApp() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(LinkChecker.check(app, "https://media.newsapp.example/html/a.html"));
        assertFalse(LinkChecker.check(app, ""));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(LinkChecker.handleLink(app, "tel:10086"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());
    }
}
