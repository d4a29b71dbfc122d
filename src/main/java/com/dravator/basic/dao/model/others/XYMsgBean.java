package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * XYMsgBean: a chat-room message as the live server sends it. Its detail carries the extend
 * block: who the message is from or about and, for a gift, which present and how many.
 */
public class XYMsgBean implements Serializable {

    public static class DetailBean implements Serializable {
        private ExtendBean extend;

        public ExtendBean getExtend() {
            return extend;
        }

        public static class ExtendBean implements Serializable {
            private String userName;
            private String iconUrl;
            private String presentName;
            private int presentNum;

            public String getUserName() {
                return userName;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getPresentName() {
                return presentName;
            }

            public int getPresentNum() {
                return presentNum;
            }
        }
    }
}
