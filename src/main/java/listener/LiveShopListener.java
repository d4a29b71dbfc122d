package listener;

import com.dravator.basic.dao.model.response.allive.ShopBean;

/**
 * Taps on a goods card of a live room: the explain button, buying (with the shop link) and
 * the replay of an explained item.
 */
public interface LiveShopListener {

    void onExplainClick(ShopBean item, int position);

    void onBuyClick(String shopUrl);

    void onShowBackClick(ShopBean item);
}
