/*
 * Narrows PaiAdapter to a single row style. The constructor adds TYPE_TAKE_HAND with the take-hand
 * news layout and PaiHolder, and every NewsItemBean maps to that type. position is only stored for
 * callers to read and set.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.PaiHolder;

import subscription.PaiAdapter;

public class TakeHandAdapter extends PaiAdapter {
    public static final int TYPE_TAKE_HAND = 10010;
    public int position;

    public TakeHandAdapter(Context context) {
        super(context);
        registerItemType(TYPE_TAKE_HAND, R.layout.news_item_take_hand, PaiHolder.class);
    }

    @Override
    public String getItemKey(NewsItemBean newsItemBean) {
        // Every item gets the same empty key, so keys never tell rows apart.
        return "";
    }

    @Override
    public int getItemType(NewsItemBean newsItemBean) {
        return TYPE_TAKE_HAND;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
