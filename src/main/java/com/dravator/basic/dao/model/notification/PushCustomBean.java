/*
 * Holds the custom data block of a push: ids for the content, message and push, how the content is
 * shown and where its pages are, and two flags for connection-type pushes. The class has no
 * constructor and no setters, so each field stays false, 0 or null unless it is filled when the
 * object is built. All reads go through getters.
 */
package com.dravator.basic.dao.model.notification;

import java.io.Serializable;

/**
 * PushCustomBean.
 */
public class PushCustomBean implements Serializable {
    private boolean xWMRTCPush;
    private boolean reporterConnection;
    private String id;
    private String connectionId;
    private String phone;
    /**
     * Only contentType is an int here; list pattern and isChild are strings, while NotifyMessage
     * holds them as ints, so copying values between the two needs parsing, and text that is not a
     * number cannot be copied as is.
     */
    private int contentType;
    private String mListpattern;
    private String url;
    private String pubUrl;
    private String isChild;
    private String msgCode;
    private String msgType;
    private String messageId;
    private String type;
    private String createTime;
    private String pushId;

    public boolean isXWMRTCPush() {
        return xWMRTCPush;
    }

    public boolean isReporterConnection() {
        return reporterConnection;
    }

    public String getId() {
        return id;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getPhone() {
        return phone;
    }

    public int getContentType() {
        return contentType;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    public String getUrl() {
        return url;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public String getIsChild() {
        return isChild;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPushId() {
        return pushId;
    }
}
