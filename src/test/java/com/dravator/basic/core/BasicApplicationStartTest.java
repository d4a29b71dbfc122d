/*
 * Checks that the application Robolectric creates from the manifest is BasicApplication. It also
 * checks that both base layers' static instance accessors return it, and that setup from the
 * main-process branch has run.
 */
package com.dravator.basic.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dravator.basic.BasicApplication;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.xinhuasdk.base.ActivityTracker;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest's application starts: BasicApplication, CoreApplication and BaseApplication run
 * their onCreate, including the main-process setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BasicApplicationStartTest {

    @Test
    public void applicationStartsThroughAllThreeLayers() {
        // Robolectric creates the application and runs its onCreate before the test method starts.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BasicApplication);
        // Both layers' accessors must return this same object.
        assertSame(app, BaseApplication.instance());
        assertSame(app, CoreApplication.instance());
        assertNotNull(BaseApplication.instance().getActivityLifecycleManager());
        // Only the main-process branch sets the footer text and the activity tracker.
        assertEquals(app.getString(com.dravator.basic.common.R.string.smart_footer_nothing),
                ClassicsFooter.REFRESH_FOOTER_NOTHING);
        // The tracker is checked because only the main-process branch sets it.
        assertNotNull(ActivityTracker.getInstance());
    }
}
