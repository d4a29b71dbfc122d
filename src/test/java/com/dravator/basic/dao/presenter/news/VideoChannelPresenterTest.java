/*
 * Reads short-video channel contents page by page, once through VideoChannelPresenter and the
 * bound logic service, and once straight through NewsRepository. The page helper clears the view's
 * last result, sends a NewsContentListParams for channel 11 and returns the item ids in the order
 * they came. The second test skips the presenter: it reads another channel's first page, then
 * channel 121's second page, and checks that every item on that page belongs to 121.
 */
package com.dravator.basic.dao.presenter.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.PresenterTestSupport;
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import news.repository.NewsRepository;
import server.StubServer;

/**
 * A channel's contents come page by page: each page holds the channel's next items and no other
 * channel's, as the short-video channel home asks for them.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChannelPresenterTest {

    private static List<String> page(VideoChannelPresenter presenter, RecordingView view, int pageNum)
            throws InterruptedException {
        // Clearing the last page first makes the wait below hold out for this page's reply;
        // otherwise the previous page's result would end the wait at once.
        view.result = null;
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId("11");
        params.setPageNum(pageNum);
        // A page size of 2 is what splits channel 11's three items across two pages; a larger size
        // would put them all on page 1.
        params.setPageSize(2);
        presenter.requestNewsList(params);
        PresenterTestSupport.await(() -> view.result != null || view.error != null);
        assertNull("page " + pageNum + " failed: " + view.error, view.error);
        List<String> ids = new ArrayList<>();
        // Ids keep the server's order, so the equality checks below also check ordering.
        for (NewsItemBean item : view.result.getList()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void pagesFollowOneAnother() throws Exception {
        Application app = PresenterTestSupport.bindLogicService();
        RecordingView view = new RecordingView();
        VideoChannelPresenter presenter = new VideoChannelPresenter(app, view);

        // Channel 11 holds three items: two on the first page, the third on the second.
        List<String> first = page(presenter, view, 1);
        List<String> second = page(presenter, view, 2);
        assertEquals(List.of("1001", "1002"), first);
        assertEquals(List.of("1003"), second);
        presenter.destroy();
    }

    /** A channel's second page comes from its own list, not from the block another list left. */
    @Test
    public void secondPageAfterAnotherChannelsFirstPageShowsItsOwnNews() {
        // Only the server is needed, since the repository is called directly without the presenter
        // or the logic service.
        StubServer.start();
        // The reply is dropped; this call only sets up an earlier read of channel 11 before the
        // page under test.
        NewsRepository.getInstance().getPagedNewsList(listParams("11", 1));
        NewsContentResult page = NewsRepository.getInstance().getPagedNewsList(listParams("121", 2));
        // Page 2 at size 10 must hold two items, and every check below must see 121, so none of
        // channel 11's items may slip in.
        assertEquals(2, page.getList().size());
        for (NewsItemBean item : page.getList()) {
            assertEquals("121", item.getChannelId());
        }
    }

    private static NewsContentListParams listParams(String channelId, int pageNum) {
        NewsContentListParams params = new NewsContentListParams();
        params.setChannelId(channelId);
        params.setPageNum(pageNum);
        params.setPageSize(10);
        return params;
    }

    private static class RecordingView implements ChannelInfoWrapper.View {
        NewsContentResult result;
        String error;

        @Override
        public void setPresenter(ChannelInfoWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
            error = action + " " + errorCode + " " + msg;
        }

        @Override
        public void handleChannelInfo(ChannelInfoResponse result) {
        }

        @Override
        public void handleNewsListResponse(NewsContentResult result) {
            this.result = result;
        }

        @Override
        public void handleNewsProperties(NewsPropertiesResult result) {
        }
    }
}
