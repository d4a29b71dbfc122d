/*
 * Single-type list of choice items, all bound by ChoiceTypeHolder under view type 0. The adapter
 * keeps a selected type. setSelectedType copies it into each item's selected flag by comparing
 * choice types, then redraws the whole list.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.ChoiceTypeHolder;

import app.adapter.MultiTypeAdapter;

import java.util.List;

public class ChoiceTypeAdapter extends MultiTypeAdapter<ChoiceTypeBean, XYBaseViewHolder> {

    public int selectedType = 0;

    /**
     * Every item whose choice type equals the argument is marked selected and the rest are
     * cleared. A type that matches no item therefore leaves nothing selected.
     */
    public void setSelectedType(int type) {
        selectedType = type;
        for (ChoiceTypeBean bean : getData()) {
            bean.setSelected(bean.getChoiceType() == type);
        }
        notifyDataSetChanged();
    }

    public int getSelectedType() {
        return selectedType;
    }

    public ChoiceTypeAdapter(Context context) {
        super(context);
        registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
    }

    public ChoiceTypeAdapter(Context context, List<ChoiceTypeBean> data) {
        super(context);
        // The given items are added to getData(), so that list holds the rows.
        getData().addAll(data);
        registerItemType(0, R.layout.item_change_choice_content, ChoiceTypeHolder.class);
    }

    @Override
    public void refreshItem(ChoiceTypeBean choiceTypeBean) {
        updateItem(choiceTypeBean);
    }

    @Override
    public String getItemKey(ChoiceTypeBean choiceTypeBean) {
        // No key is supplied for any item.
        return null;
    }

    @Override
    public int getItemType(ChoiceTypeBean choiceTypeBean) {
        return 0;
    }
}
