package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;

import app.me.adapter.ChoiceTypeAdapter;
import app.ui.list.BaseItemBinder;

/**
 * Binds one record type of the account lists' type picker: its name, in the highlight colour
 * while it is the selected type. Taps go to the adapter's item click listener.
 */
public class ChoiceTypeHolder extends BaseItemBinder<ChoiceTypeAdapter, XYBaseViewHolder, ChoiceTypeBean> {

    public ChoiceTypeHolder(ChoiceTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChoiceTypeBean bean, int position) {
        TextView nameTv = holder.getTextView(R.id.tv_choice_name);
        nameTv.setText(bean.getChoiceName());
        nameTv.setSelected(bean.isSelected());
        nameTv.setTextColor(bean.isSelected() ? Color.parseColor("#F54D42") : Color.parseColor("#333333"));
    }
}
