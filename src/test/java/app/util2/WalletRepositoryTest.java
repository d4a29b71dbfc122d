package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.user.UserSession;
import server.StubServer;

/**
 * The wallet's balance reaches the "me" page as a sticky ECardData event: the server's data for a
 * signed-in user, none for a guest.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRepositoryTest {

    @Test
    public void signedInUserGetsTheWalletBalanceGuestGetsNone() throws InterruptedException {
        StubServer.start();
        EventBus.getDefault().removeStickyEvent(ECardData.class);
        WalletRepository.INSTANCE.loadCardData();
        assertNull(EventBus.getDefault().getStickyEvent(ECardData.class).getCardDataMap());

        UserInfoBean user = new UserInfoBean();
        user.setId("9001");
        user.setUs("token9001");
        UserSession.getInstance().updateUserInfo(user);
        EventBus.getDefault().removeStickyEvent(ECardData.class);
        WalletRepository.INSTANCE.loadCardData();
        ECardData data = null;
        for (int i = 0; i < 200 && data == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            data = EventBus.getDefault().getStickyEvent(ECardData.class);
            Thread.sleep(20);
        }
        assertNotNull("no balance arrived", data);
        assertEquals("0.00", data.getCardDataMap().get("balance"));
        // UserSession is one per JVM: sign out again so later tests start as a guest.
        UserSession.getInstance().updateUserInfo(null);
    }
}
