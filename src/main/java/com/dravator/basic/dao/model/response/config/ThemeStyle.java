/*
 * Groups the theme's colour settings, one small class per screen section, each read by Gson from
 * its own JSON key. Any section missing from the JSON stays null, so callers should check a
 * getter's result before reading colours from it.
 */
package com.dravator.basic.dao.model.response.config;

import com.dravator.basic.dao.model.response.burst.BurstBean;

import java.io.Serializable;

/**
 * ThemeStyle.
 */
public class ThemeStyle implements Serializable {
    private WeMediaFont wemedia;
    private PersonalFont personal;
    private ChannelNavFont channelNav;
    private RftFont rft;
    private NewsListFont newsList;
    private TopNavFont topNav;
    private ThemeColorFont themeColor;
    private ChannelSubscribeFont channelSubscribe;
    /**
     * The lighthouse key maps to BgtListFont, despite the class name differing.
     */
    private BgtListFont lighthouse;
    /**
     * Typed as BurstBean, the report record type, so this key parses into id, title, state and the
     * other BurstBean fields rather than into font colours.
     */
    private BurstBean burst;
    private PoliticFont politic;
    private ServeFont serve;

    public WeMediaFont getWemedia() {
        return wemedia;
    }

    public PersonalFont getPersonal() {
        return personal;
    }

    public ChannelNavFont getChannelNav() {
        return channelNav;
    }

    public RftFont getRft() {
        return rft;
    }

    public NewsListFont getNewsList() {
        return newsList;
    }

    public TopNavFont getTopNav() {
        return topNav;
    }

    public ThemeColorFont getThemeColor() {
        return themeColor;
    }

    public ChannelSubscribeFont getChannelSubscribe() {
        return channelSubscribe;
    }

    public BgtListFont getLighthouse() {
        return lighthouse;
    }

    public BurstBean getBurst() {
        return burst;
    }

    public PoliticFont getPolitic() {
        return politic;
    }

    public ServeFont getServe() {
        return serve;
    }
}
