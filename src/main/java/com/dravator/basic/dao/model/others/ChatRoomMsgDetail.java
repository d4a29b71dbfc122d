/*
 * Wraps the extend block of a chat-room message. Its only data is the user name held inside
 * Extend, so a missing block makes getExtend return null before any name can be read.
 */
package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * ChatRoomMsgDetail.
 */
public class ChatRoomMsgDetail implements Serializable {
    private Extend extend;

    public Extend getExtend() {
        return extend;
    }

    /**
     * Who a moderation message (mute, unmute) is about.
     */
    public static class Extend implements Serializable {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
