/*
 * Serializable record of one shot post: id, title, creation time, visit count, numeric state and
 * the list of ImageInfo files attached to it.
 */
package com.dravator.basic.dao.model.response.shot;

import java.util.List;

import java.io.Serializable;

/**
 * ShotBean.
 */
public class ShotBean implements Serializable {
    private String id;
    private String title;
    private String createtime;
    private int visitCount;
    private int state;
    /**
     * Null when the JSON has no file list; an empty array gives an empty list.
     */
    private List<ImageInfo> fileList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public int getState() {
        return state;
    }

    public List<ImageInfo> getFileList() {
        return fileList;
    }
}
