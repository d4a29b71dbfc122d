package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;
import java.util.List;

/**
 * One header row of a channel list: its view type (20000 top news, 20004, 20005, ...) and the
 * list that row shows (channels, news items or top-news channels, by type), which each holder
 * casts back to the element type it draws.
 */
public class ChannelHeaderData implements Serializable {
    private int type;
    private Object itemData;

    public ChannelHeaderData() {
    }

    public ChannelHeaderData(int type, List<?> itemData) {
        this.type = type;
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    public Object getItemData() {
        return itemData;
    }
}
