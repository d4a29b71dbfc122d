/*
 * Holds the top-news block settings from the reply: its position and on switch as strings, and the
 * list of channels it shows. Each SyChannelBean pairs reply data (channel id, code and name) with
 * state the app fills in afterwards, namely the loaded news items and which one is on show. That
 * state stays out of both Java serialisation and Gson JSON.
 */
package com.dravator.basic.dao.model.response.main;

import java.util.List;

import java.io.Serializable;

/**
 * TopNewsInfo.
 */
public class TopNewsInfo implements Serializable {
    private String syPosition;
    private List<TopNewsInfo.SyChannelBean> syChannel;
    private String syIsOpen;

    public String getSyPosition() {
        return syPosition;
    }

    public List<TopNewsInfo.SyChannelBean> getSyChannel() {
        return syChannel;
    }

    public String getSyIsOpen() {
        return syIsOpen;
    }

    /**
     * One channel shown in the top-news block of the first page, with the news loaded for it.
     */
    public static class SyChannelBean implements Serializable {
        private String channelId;
        private String channelCode;
        private String channelName;
        /**
         * Being transient, this list and currentShowIdx are skipped by Java serialisation and by
         * Gson. Any copy made that way has a null list and index 0 until the setters fill them
         * again.
         */
        private transient List<com.dravator.basic.dao.model.response.news.NewsItemBean> newsItemBeans;
        /** Which of the channel's items the header shows now; moved on page by page. */
        private transient int currentShowIdx;

        public int getCurrentShowIdx() {
            return currentShowIdx;
        }

        /**
         * Stores the index unchecked, so callers keep it between 0 and the news list's size minus
         * one.
         */
        public void setCurrentShowIdx(int currentShowIdx) {
            this.currentShowIdx = currentShowIdx;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public List<com.dravator.basic.dao.model.response.news.NewsItemBean> getNewsItemBeans() {
            return newsItemBeans;
        }

        /**
         * Keeps the caller's list itself, not a copy.
         */
        public void setNewsItemBeans(List<com.dravator.basic.dao.model.response.news.NewsItemBean> newsItemBeans) {
            this.newsItemBeans = newsItemBeans;
        }
    }
}
