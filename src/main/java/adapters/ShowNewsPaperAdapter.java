/*
 * Hands past issues to MultiTypeAdapter under one registered type, so each issue is drawn with one
 * layout and ShowNewsPaperHolder.
 */
package adapters;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ShowNewsPaperHolder;

import app.adapter.MultiTypeAdapter;

/**
 * The e-paper's past issues: cover and name of each (ShowNewsPaperHolder).
 */
public class ShowNewsPaperAdapter extends MultiTypeAdapter<LastPeriodBean, XYBaseViewHolder> {

    private static final int TYPE_ITEM = 0;

    public ShowNewsPaperAdapter(Context context) {
        super(context);
        registerItemType(TYPE_ITEM, R.layout.item_show_news_paper, ShowNewsPaperHolder.class);
    }

    @Override
    public int getItemType(LastPeriodBean item) {
        // Every issue is TYPE_ITEM, matching the registration in the constructor.
        return TYPE_ITEM;
    }

    @Override
    public String getItemKey(LastPeriodBean item) {
        // The key is the issue's hash code as a decimal string; no other field takes part.
        return "" + item.hashCode();
    }
}
