package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * Posted when the user does something that counts: the content id, its content type and the kind
 * of action (optionType), which the main screen turns into a report to the server.
 */
public class AddCountEvent implements Serializable {
    private int optionType;
    private String id;
    private int type;

    public AddCountEvent() {
    }

    public AddCountEvent(String id, int type, int optionType) {
        this.id = id;
        this.type = type;
        this.optionType = optionType;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
