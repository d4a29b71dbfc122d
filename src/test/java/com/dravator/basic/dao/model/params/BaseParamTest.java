package com.dravator.basic.dao.model.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.dao.model.params.news.CommentListParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import server.SiteThemeRule;

/**
 * The rules by which a request's parameters become the form or query map the server gets.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseParamTest {

    /** The site theme the stand-in server hands out; the rule puts back the theme it found. */
    @Rule
    public final SiteThemeRule siteTheme = new SiteThemeRule();

    @Test
    public void nullValuesAreLeftOutAndEmptyOnesKept() {
        CommentListParams params = new CommentListParams();
        params.setContentId("");
        params.setPageNum(2);
        HashMap<String, String> map = params.getMapNotNull();
        // contentId is empty and stays; id and commentId were never set and are left out.
        assertEquals("", map.get("contentId"));
        assertFalse(map.containsKey("id"));
        assertFalse(map.containsKey("commentId"));
        assertEquals("2", map.get("pageNum"));
        assertEquals("android", map.get("platform"));
    }

    @Test
    public void timestampIsLeftOutAtMinusOneAndTakenNowAtZero() {
        BaseParam params = new BaseParam();
        params.setCurrentTimeMillis(-1);
        assertFalse(params.getMapNotNull().containsKey("currentTimeMillis"));

        BaseParam now = new BaseParam();
        now.setCurrentTimeMillis(0);
        long before = System.currentTimeMillis();
        long sent = Long.parseLong(now.getMapNotNull().get("currentTimeMillis"));
        assertTrue(sent >= before && sent <= System.currentTimeMillis());
    }
}
