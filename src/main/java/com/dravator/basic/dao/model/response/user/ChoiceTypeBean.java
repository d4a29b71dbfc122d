package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ChoiceTypeBean.
 */
public class ChoiceTypeBean implements Serializable {
    private int choiceType;
    private String choiceName;
    /** Whether this type is the one chosen in the filter; set by the adapter, not the server. */
    private boolean selected;

    public int getChoiceType() {
        return choiceType;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
