package com.dravator.basic.dao.model.response.recommend;

import java.io.Serializable;

/**
 * One card of the discovery waterfall: its cover (and the cover's "width*height"), title, author,
 * praise count and where a tap leads; the source fields go back with the click report. height is
 * the cover height the page works out before the picture loads.
 */
public class ItemRecommend implements Serializable {
    private String imgWh;
    private int height;
    private String url;
    private String sourceId;
    private String fromSource;
    private String newCoverimg;
    private String avatar;
    private String contentType;
    private String title;
    private String praiseCount;
    private String nickName;

    public String getImgWh() {
        return imgWh;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getFromSource() {
        return fromSource;
    }

    public String getNewCoverimg() {
        return newCoverimg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContentType() {
        return contentType;
    }

    public String getTitle() {
        return title;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getNickName() {
        return nickName;
    }
}
