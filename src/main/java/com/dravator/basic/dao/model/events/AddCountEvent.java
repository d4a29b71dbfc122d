package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * AddCountEvent.
 */
public class AddCountEvent implements Serializable {
    private int value2;
    private String optionType;
    private String id;
    private int type;

    public AddCountEvent() {
    }

    public AddCountEvent(String optionType, int type, int value2) {
        this.optionType = optionType;
        this.type = type;
        this.value2 = value2;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
