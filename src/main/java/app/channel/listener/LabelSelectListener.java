/*
 * Callback that receives the label selection item the user chose.
 */
package app.channel.listener;

import com.dravator.basic.dao.model.others.LabelSelectionItem;

public interface LabelSelectListener {
    void onLabelSelected(LabelSelectionItem selectItem);
}
