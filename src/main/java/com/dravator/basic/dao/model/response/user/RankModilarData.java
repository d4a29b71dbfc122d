package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * RankModilarData.
 */
public class RankModilarData implements Serializable {
    private List<RankModilarData.CottagesBean> modilarrankCottageVos;
    private int id;
    private String displayName;

    public List<RankModilarData.CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * One cottage of a ranking group, as the binding screen lists it.
     */
    public static class CottagesBean implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
