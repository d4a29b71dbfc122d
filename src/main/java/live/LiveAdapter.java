package live;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.gift.holder.LiveFansRankHolder;
import com.dravator.basic.core.gift.holder.LiveGiftRecordHolder;
import com.dravator.basic.core.gift.holder.LiveRechargeHolder;
import com.dravator.basic.core.gift.holder.LiveShopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.allive.FansRankBean;
import com.dravator.basic.dao.model.response.allive.RechargeBean;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.user.PresentBean;

import app.adapter.MultiTypeAdapter;
import listener.LiveShopListener;

/**
 * The lists of a live room's panels: gift records, goods, recharge options and the fans ranking.
 * Each row's bean type picks its holder; the goods rows hand their taps to the shop listener.
 * The panel's type says who looks at the goods: 5 the anchor (explain buttons), 6 a viewer (buy
 * buttons), 7 a replay (the explained items' replays); the goods rows read it when first bound.
 */
public class LiveAdapter extends MultiTypeAdapter<Object, XYBaseViewHolder> {

    static final int TYPE_GIFT_RECORD = 1;
    static final int TYPE_SHOP = 2;
    static final int TYPE_RECHARGE = 3;
    static final int TYPE_FANS_RANK = 4;

    private LiveShopListener listener;
    private int type;

    public LiveAdapter(Context context) {
        super(context);
        registerItemType(TYPE_GIFT_RECORD, R.layout.item_live_gift_record, LiveGiftRecordHolder.class);
        registerItemType(TYPE_SHOP, R.layout.item_live_shop, LiveShopHolder.class);
        registerItemType(TYPE_RECHARGE, R.layout.item_live_recharge, LiveRechargeHolder.class);
        registerItemType(TYPE_FANS_RANK, R.layout.item_live_fans_rank, LiveFansRankHolder.class);
    }

    public void setListener(LiveShopListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public LiveShopListener getListener() {
        return listener;
    }

    @Override
    public int getItemType(Object item) {
        if (item instanceof ShopBean) {
            return TYPE_SHOP;
        } else if (item instanceof RechargeBean) {
            return TYPE_RECHARGE;
        } else if (item instanceof FansRankBean) {
            return TYPE_FANS_RANK;
        }
        return TYPE_GIFT_RECORD;
    }

    @Override
    public String getItemKey(Object item) {
        return "" + item.hashCode();
    }
}
