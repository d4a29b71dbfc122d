package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * Colours of the radio and TV tab in the site theme: its tab text and the voice-play button of a detail page.
 */
public class RftFont implements Serializable {
    private String tabDefaultColor;
    private String detailVoicePlay;

    public String getTabDefaultColor() {
        return tabDefaultColor;
    }

    public String getDetailVoicePlay() {
        return detailVoicePlay;
    }
}
