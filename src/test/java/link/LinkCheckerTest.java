package link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.me.activity.PersonHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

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

    /** The app's own link, a media account's home, opens the account's page inside the app. */
    @Test
    @Config(application = BasicApplication.class)
    public void appsOwnLinksOpenInsideTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application of the test that started it; the link's route starts here.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);

        LinkChecker.openUrl(app, "openMediaHome://9002");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(9002, opened.getIntExtra("m2oId", -1));
    }

    /** A media account's link whose id is no whole number opens nothing and is left to the caller. */
    @Test
    public void mediaHomeLinkWithAnIdThatIsNoNumberIsDeclined() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(LinkChecker.check(app, "openMediaHome://9002/"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
