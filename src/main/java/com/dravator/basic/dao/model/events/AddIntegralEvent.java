package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * AddIntegralEvent.
 */
public class AddIntegralEvent implements Serializable {
    private int value2;
    private String optionType;
    private int type;
    private String id;

    public AddIntegralEvent() {
    }

    public AddIntegralEvent(String optionType, int type, int value2) {
        this.optionType = optionType;
        this.type = type;
        this.value2 = value2;
    }

    public String getOptionType() {
        return optionType;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
