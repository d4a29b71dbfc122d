/*
 * Checks JsonParser's two entry points. parseContent turns a response string into a
 * NewsContentResult with a success flag, items, paging and message; toNewsItem builds one
 * NewsItemBean from a JSONObject. The tests run under Robolectric because, in plain JVM tests, the
 * android.jar copy of org.json only throws.
 */
package app.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonParserTest {

    /** Lists come wrapped under "data", bare, or with a failure status of their own. */
    @Test
    public void contentListIsUnwrappedWithItsPaging() {
        // A status of 200 with data.list gives two items, and total 45 and pages 5 are read from
        // inside data.
        NewsContentResult wrapped = JsonParser.parseContent("{\"status\":200,\"data\":{\"list\":"
                + "[{\"id\":\"1\",\"title\":\"A\"},{\"id\":\"2\",\"title\":\"B\"}],"
                + "\"total\":45,\"pageNum\":2,\"pageSize\":10,\"pages\":5}}");
        assertTrue(wrapped.isSuccess());
        assertEquals(2, wrapped.getList().size());
        assertEquals("B", wrapped.getList().get(1).getTitle());
        assertEquals(45, wrapped.getTotal());
        assertEquals(5, wrapped.getPages());

        // A bare array with no status still counts as success.
        NewsContentResult bare = JsonParser.parseContent("[{\"id\":\"7\"}]");
        assertTrue(bare.isSuccess());
        assertEquals("7", bare.getList().get(0).getId());

        // Status 500 marks the result failed, and the message comes from the "msg" key.
        NewsContentResult refused = JsonParser.parseContent("{\"status\":500,\"msg\":\"busy\"}");
        assertFalse(refused.isSuccess());
        assertEquals("busy", refused.msg);

        // Input that is not JSON yields a failed result rather than an exception.
        assertFalse(JsonParser.parseContent("<html>").isSuccess());
    }

    /** A page hands over an item: top-level keys win over "data", the content id stands in for id. */
    @Test
    public void bridgeItemTakesTopLevelKeysOverData() throws Exception {
        // Top-level contentType 3 and siteId "1" beat data's 1 and "2"; the title exists only in
        // data, so it comes from there.
        JSONObject fromPage = new JSONObject("{\"contentId\":\"c9\",\"contentType\":3,\"siteId\":\"1\","
                + "\"data\":{\"title\":\"Park opens\",\"contentType\":1,\"siteId\":\"2\"}}");
        NewsItemBean item = JsonParser.toNewsItem(fromPage);
        assertEquals("c9", item.getId());
        assertEquals(3, item.getContentType());
        assertEquals("1", item.getSiteId());
        assertEquals("Park opens", item.getTitle());
    }
}
