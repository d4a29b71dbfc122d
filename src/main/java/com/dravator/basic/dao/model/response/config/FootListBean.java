/*
 * One foot tab from the theme: its name, toolType text, outLinkCode, channel id and display
 * options, and a TopNavBean of top-bar entries. Gson fills every field; setToolType is the only
 * way to change one afterwards.
 */
package com.dravator.basic.dao.model.response.config;

import java.util.List;

import java.io.Serializable;

/**
 * FootListBean.
 */
public class FootListBean implements Serializable {

    /**
     * Lets a caller rewrite the tab kind after parsing. The text should still match an
     * AppTheme.ToolType name, or valueOf on it throws.
     */
    public void setToolType(String toolType) {
        this.toolType = toolType;
    }
    private String name;
    private String toolType;
    private String outLinkCode;
    private int channelShow;
    private TopNavBean topNav;
    private String channelId;
    private List<String> tplAndTop;
    private int wemediaType;

    public String getName() {
        return name;
    }

    public String getToolType() {
        return toolType;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public int getChannelShow() {
        return channelShow;
    }

    public TopNavBean getTopNav() {
        return topNav;
    }

    public String getChannelId() {
        return channelId;
    }

    public List<String> getTplAndTop() {
        return tplAndTop;
    }

    public int getWemediaType() {
        return wemediaType;
    }
}
