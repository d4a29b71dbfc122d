/*
 * Holds one push notification: its title and text, plus a PushCustomBean with the push's custom
 * data. All values are read through getters.
 */
package com.dravator.basic.dao.model.notification;

import java.io.Serializable;

/**
 * PushBean.
 */
public class PushBean implements Serializable {
    private PushCustomBean custom;
    private String title;
    private String content;

    public PushCustomBean getCustom() {
        return custom;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
