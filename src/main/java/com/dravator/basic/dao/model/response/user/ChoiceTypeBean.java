package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * ChoiceTypeBean.
 */
public class ChoiceTypeBean implements Serializable {
    private String choiceType;
    private String choiceName;

    public String getChoiceType() {
        return choiceType;
    }

    public String getChoiceName() {
        return choiceName;
    }
}
