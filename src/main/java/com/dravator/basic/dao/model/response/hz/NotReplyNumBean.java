package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * NotReplyNumBean.
 */
public class NotReplyNumBean implements Serializable {
    /** Count of the user's questions still without a reply, shown as given. */
    private String notReplyNum;
    /** The page listing them, opened on a click. */
    private String url;

    public String getNotReplyNum() {
        return notReplyNum;
    }

    public String getUrl() {
        return url;
    }
}
