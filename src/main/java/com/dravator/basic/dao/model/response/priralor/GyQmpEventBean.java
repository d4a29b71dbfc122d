package com.dravator.basic.dao.model.response.priralor;

import java.io.Serializable;
import java.util.List;

/**
 * An event (a citizen's question) of the PriraLor politics SDK, as its home lists it: the title,
 * the text, when it was raised and how many follow it.
 */
public class GyQmpEventBean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private int followQty;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFollowQty() {
        return followQty;
    }

    public void setFollowQty(int followQty) {
        this.followQty = followQty;
    }

    /** One page of events. */
    public static class Page {
        private List<GyQmpEventBean> records;

        public List<GyQmpEventBean> getRecords() {
            return records;
        }
    }

    /** The follow count of one event. */
    public static class FollowNum {
        private String questionId;
        private int followQty;

        public String getQuestionId() {
            return questionId;
        }

        public int getFollowQty() {
            return followQty;
        }
    }
}
