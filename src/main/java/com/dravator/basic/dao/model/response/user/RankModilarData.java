package com.dravator.basic.dao.model.response.user;

import java.util.List;

import java.io.Serializable;

/**
 * RankModilarData.
 */
public class RankModilarData implements Serializable {
    private List<RankModilarData.CottagesBean> modilarrankCottageVos;
    private String id;
    private String displayName;

    public List<RankModilarData.CottagesBean> getModilarrankCottageVos() {
        return modilarrankCottageVos;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * One cottage of a ranking group, as the binding screen lists it.
     */
    public static class CottagesBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
