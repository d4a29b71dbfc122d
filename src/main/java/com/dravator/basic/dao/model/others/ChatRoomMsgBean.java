/*
 * Holds one chat-room message: a numeric type, its text, and a detail block typed as
 * XYMsgBean.DetailBean, whose extend part holds the sender and any gift data.
 */
package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * ChatRoomMsgBean.
 */
public class ChatRoomMsgBean implements Serializable {
    private int msgType;
    private String msg;
    private XYMsgBean.DetailBean detail;

    public int getMsgType() {
        return msgType;
    }

    public String getMsg() {
        return msg;
    }

    public XYMsgBean.DetailBean getDetail() {
        return detail;
    }
}
