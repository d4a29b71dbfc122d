package com.dravator.basic.dao.model.response.subscribe;

import java.util.List;

import java.io.Serializable;

/**
 * MyMediaComment.
 */
public class MyMediaComment implements Serializable {
    private String contentId;
    private String contentType;
    private String mListpattern;
    private String contentTitle;
    public int status;
    private int pageNum;
    private List list;
    private int pages;
    private String content;
    private String province;
    private String createTime;

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getCreateTime() {
        return createTime;
    }
}
