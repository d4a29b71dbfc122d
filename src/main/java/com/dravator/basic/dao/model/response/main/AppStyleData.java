package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * AppStyleData.
 */
public class AppStyleData implements Serializable {
    private String radioChannelStyle;
    private String regionLevel;
    private String topicDetailStyle;
    private String tfs1;
    private String homePageSpecialCarouselSetting;
    private String homeTitleChannelStyle;
    private String horizontalVideoChannelStyle;
    private String homeTitleChannelBackground;
    private int showRegion;
    private String leaderStyle;

    public String getRadioChannelStyle() {
        return radioChannelStyle;
    }

    public String getRegionLevel() {
        return regionLevel;
    }

    public String getTopicDetailStyle() {
        return topicDetailStyle;
    }

    public String getTfs1() {
        return tfs1;
    }

    public String getHomePageSpecialCarouselSetting() {
        return homePageSpecialCarouselSetting;
    }

    public String getHomeTitleChannelStyle() {
        return homeTitleChannelStyle;
    }

    public String getHorizontalVideoChannelStyle() {
        return horizontalVideoChannelStyle;
    }

    public String getHomeTitleChannelBackground() {
        return homeTitleChannelBackground;
    }

    public int getShowRegion() {
        return showRegion;
    }

    public String getLeaderStyle() {
        return leaderStyle;
    }
}
