package com.dravator.basic.common.service;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.fragment.MainCQLJFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer service, looked up through ARouter where the code looks it up: the CQLJ home's
 * "epaper" title-bar button opens "/qiyukf/KFService" and sets up the customer-service SDK, the one
 * service the application finds by its interface at start.
 */
@RunWith(RobolectricTestRunner.class)
public class QIYUKFServiceTest {

    @Test
    public void titleBarButtonSetsUpTheServiceTheApplicationFinds() {
        new MainCQLJFragment().onTitleBarClick("epaper");

        QIYUKFService byInterface = ARouter.getInstance().navigation(QIYUKFService.class);
        assertSame(ARouter.getInstance().build("/qiyukf/KFService").navigation(), byInterface);
        assertTrue(((QIYUKFServiceImpl) byInterface).isInitialized());
    }
}
