/*
 * Holds one reported item for a list screen whose adapter, through MultiItemEntity, picks each
 * row's layout from getItemType. The reporter, text, up to four report images and the video and
 * live covers come straight from JSON, and there are getters only.
 */
package com.dravator.basic.dao.model.response.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * LiveReportBean.
 */
public class LiveReportBean implements Serializable, MultiItemEntity {
    /**
     * Not transient, so Gson fills it from an itemType key in the JSON, and it stays 0 when that
     * key is missing, making such rows all type 0.
     */
    private int itemType;
    private String reporterName;
    private String createtime;
    private String content;
    private String reportImg1_s;
    private String reportImg2_s;
    private String reportImg3_s;
    private String reportImg4_s;
    private String videoCover_s;
    private String liveCover_s;
    private String title;
    /**
     * Serialized and parsed like the data fields; with no setter here, its value is whatever the
     * JSON held.
     */
    private boolean select;
    private int liveType;
    private String id;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public String getLiveCover_s() {
        return liveCover_s;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getId() {
        return id;
    }
}
