/*
 * Read-only name with a selected flag; nothing here flips the flag, so it keeps its parsed value.
 */
package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * MediaGroupItemBean.
 */
public class MediaGroupItemBean implements Serializable {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
