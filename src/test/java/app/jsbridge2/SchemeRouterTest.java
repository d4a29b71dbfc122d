package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dravator.basic.dao.model.events.ChangeChannelNameEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchemeRouterTest {

    private final List<String> channels = new ArrayList<>();

    @Subscribe
    public void onChannel(ChangeChannelNameEvent event) {
        channels.add(event.getChannelName());
    }

    @Test
    public void bannerLinkToAChannelSwitchesToThatChannel() {
        Context context = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        try {
            SchemeRouter.openChannelOrRoute(context, "", "goToChannel/Sports", "", null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of("Sports"), channels);
    }

    @Test
    public void linksThatOpenNothingAreToldApart() {
        Context context = RuntimeEnvironment.getApplication();
        // A bare "#" counts as handled so nothing opens; an empty link is left to the caller.
        assertTrue(UrlRouter.companion.handleUrl(context, "#"));
        assertFalse(UrlRouter.companion.handleUrl(context, ""));
        // A live link with neither '#' nor '?' cannot be rewritten to the live page.
        assertFalse(UrlRouter.companion.handleUrl(context, "https://h.example/xhmm-live-h5/index.html"));
        // An out-link without its contentType is not opened as an out-link page.
        assertFalse(UrlRouter.companion.handleOutLink(context, "https://h.example/a?_xhOutLink=xh&id=5"));
    }
}
