/*
 * A community channel read from JSON: its name, code, path and an int pageStyle, all read-only
 * once parsed.
 */
package com.dravator.basic.dao.model.response.community;

import java.io.Serializable;

/**
 * CommunityChannelBean.
 */
public class CommunityChannelBean implements Serializable {
    private String name;
    private String code;
    private int pageStyle;
    private String path;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public String getPath() {
        return path;
    }
}
