/*
 * Turns a news content result into string lists of carousel images, titles or carousel URLs, each
 * built in one pass over result.getList().
 */
package app.util2;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class NewsListExtractor {

    public static List<String> extractCarouselImages(NewsContentResult result) {
        List<String> list = new ArrayList<>();
        // Adds one entry per item, including nulls returned by the getter, so indexes line up with
        // the source list.
        for (NewsItemBean item : result.getList()) {
            list.add(item.getMCarouselImg_s());
        }
        return list;
    }

    public static List<String> extractTitles(NewsContentResult result) {
        List<String> list = new ArrayList<>();
        for (NewsItemBean item : result.getList()) {
            // Null items are skipped here, so this list can be shorter than the source list and
            // its indexes may not match the other two extractors.
            if (item != null) {
                list.add(item.getTitle());
            }
        }
        return list;
    }

    public static List<String> extractCarouselUrls(NewsContentResult result) {
        List<String> list = new ArrayList<>();
        for (NewsItemBean item : result.getList()) {
            list.add(item.getCarouselImgUrl());
        }
        return list;
    }
}
