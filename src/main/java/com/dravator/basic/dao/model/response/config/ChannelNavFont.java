/*
 * Channel navigation colours kept as unparsed strings from the theme JSON: a default colour plus
 * the default text and background colours of sub-channels.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * ChannelNavFont.
 */
public class ChannelNavFont implements Serializable {
    private String subChannelDefaultBgColor;
    private String subChannelDefaultColor;
    private String defaultColor;

    public String getSubChannelDefaultBgColor() {
        return subChannelDefaultBgColor;
    }

    public String getSubChannelDefaultColor() {
        return subChannelDefaultColor;
    }

    public String getDefaultColor() {
        return defaultColor;
    }
}
