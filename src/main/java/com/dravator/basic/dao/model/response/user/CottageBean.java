/*
 * Holds only a title string parsed from JSON, with no setter.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * CottageBean.
 */
public class CottageBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
