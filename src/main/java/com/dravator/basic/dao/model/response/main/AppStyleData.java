/*
 * Holds app layout style settings parsed from JSON: a set of int style and region switches and one
 * background string. Each int stays 0 when its key is absent, so 0 is also what callers see for an
 * unset option. Serializable lets the whole object be stored or passed.
 */
package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * AppStyleData.
 */
public class AppStyleData implements Serializable {
    private int radioChannelStyle;
    private int regionLevel;
    private int topicDetailStyle;
    private int tfs1;
    private int homePageSpecialCarouselSetting;
    private int homeTitleChannelStyle;
    private int horizontalVideoChannelStyle;
    /**
     * The only String setting; it is null, not empty, when the JSON omits it.
     */
    private String homeTitleChannelBackground;
    private int showRegion;
    private int leaderStyle;

    public int getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public int getTopicDetailStyle() {
        return topicDetailStyle;
    }

    public int getTfs1() {
        return tfs1;
    }

    public int getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public int getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public int getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public int getLeaderStyle() {
        return leaderStyle;
    }
}
