package app.leader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.news.ui.NewsFragment;

/**
 * Puts the answers of a news tab's extra requests into its list. The leader card is one item of
 * content type {@link #LEADER_CARD_TYPE} holding the leaders' news; it sits at the position the
 * server gives, and goes when the server sends no leaders.
 */
public final class ResponseDispatcher {

    public static final int LEADER_CARD_TYPE = 6000;

    private ResponseDispatcher() {
    }

    /**
     * Replaces the tab's leader card with one from the answer, at its position (a negative one
     * counts as 0, one past the end as the end); an empty answer only takes the card out.
     */
    @SuppressWarnings("unchecked")
    public static void handleLeaderCard(NewsFragment fragment, LeaderHomeCardBean cardBean) {
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter == null) {
            return;
        }
        List<Object> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof NewsItemBean && ((NewsItemBean) item).getContentType() == LEADER_CARD_TYPE) {
                adapter.removeAt(i);
                break;
            }
        }
        if (cardBean == null || cardBean.getList() == null || cardBean.getList().isEmpty()) {
            return;
        }
        NewsItemBean card = new NewsItemBean("2", LEADER_CARD_TYPE);
        card.setLeaderCardBeans(cardBean.getList());
        int position = Math.min(Math.max(0, cardBean.getPosition()), adapter.getData().size());
        adapter.addData(position, card);
    }
}
