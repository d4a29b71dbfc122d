/*
 * Serializable record of one on-demand episode: its ids, title, cover, creation time and play
 * address, plus a select flag the list can toggle.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.io.Serializable;

/**
 * VodProgramBean.
 */
public class VodProgramBean implements Serializable {
    private String id;
    private String programId;
    /**
     * Not marked transient, so a value set through setSelect goes into any JSON or serialized form
     * of the object.
     */
    private boolean select;
    private String title;
    private String coverImg;
    private String createtime;
    private String playUrl;

    public String getId() {
        return id;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isSelect() {
        return select;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
