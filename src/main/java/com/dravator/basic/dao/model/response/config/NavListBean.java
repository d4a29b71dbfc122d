package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * NavListBean.
 */
public class NavListBean implements Serializable {

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    /** How a channel entry in the top bar shows: a pull-down list, a level indicator or a title. */
    public enum ChannelType {
        pull, level, title
    }

    private String toolType;
    private String name;
    private String outLinkCode;
    private String channelType;
    private String icon;
    private int layout;
    private int isClick;

    public String getToolType() {
        return toolType;
    }

    public String getName() {
        return name;
    }

    public String getOutLinkCode() {
        return outLinkCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getIcon() {
        return icon;
    }

    public int getLayout() {
        return layout;
    }

    public int getIsClick() {
        return isClick;
    }
}
