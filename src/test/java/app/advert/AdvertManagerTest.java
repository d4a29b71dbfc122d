package app.advert;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.SpUtils;

/**
 * The list adverts a channel shows, from the advert data kept by the last download: one advert
 * per station, several adverts at one station take turns (also across restarts), and a
 * top-priority advert holds its station alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdvertManagerTest {

    @Test
    public void advertsSharingAStationTakeTurnsAcrossRestarts() {
        keep(advert("a", 3, 1, false), advert("b", 3, 2, false), advert("c", 5, 1, false));

        assertEquals(List.of("ad-a@2", "ad-c@4"), listAdverts());
        assertEquals(List.of("ad-b@2", "ad-c@4"), listAdverts());
        assertEquals(List.of("ad-a@2", "ad-c@4"), listAdverts());
        AdvertManager.instance = null;
        assertEquals(List.of("ad-b@2", "ad-c@4"), listAdverts());
    }

    @Test
    public void priorityAdvertHoldsItsStation() {
        keep(advert("a", 3, 1, false), advert("p", 3, 2, true), advert("b", 3, 3, false));

        assertEquals(List.of("ad-p@2"), listAdverts());
        assertEquals(List.of("ad-p@2"), listAdverts());
    }

    /** Stores the advert data as the last download leaves it, and starts a fresh manager. */
    private static void keep(String... adverts) {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "KEY_ADVERT_RESPONSE", "{\"local\":true,\"data\":[{\"spaceCode\":\"CONTENT_LIST_PAGE\","
                + "\"advertList\":[" + String.join(",", adverts) + "]}]}");
        SpUtils.putStringMap(app, "KEY_ADVERT_SHOW_SORT", null);
        AdvertManager.instance = null;
    }

    private static String advert(String id, int station, int sort, boolean priority) {
        return "{\"id\":\"" + id + "\",\"validTimeList\":[{\"startTime\":\"\",\"endTime\":\"\"}],\"channelList\":[{"
                + "\"channelId\":\"11\",\"channelStation\":" + station + ",\"sort\":" + sort + ",\"priority\":" + priority + "}]}";
    }

    /** The adverts for channel 11 as "id@position". */
    private static List<String> listAdverts() {
        List<String> out = new ArrayList<>();
        for (NewsItemBean item : AdvertManager.getInstance().getContentListAdverts("11")) {
            out.add(item.getId() + "@" + item.getPosition());
        }
        return out;
    }
}
