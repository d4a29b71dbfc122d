/*
 * Read-only holder of one listing's fields. All ten fields are private and have getters only, with
 * no setter or constructor, so their values arrive only by reflection-based filling such as a JSON
 * parser or Java deserialization, and otherwise stay null or 0.
 */
package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * CloudRctBean.
 */
public class CloudRctBean implements Serializable {
    private String id;
    /**
     * No check ties the two wage bounds: minimumWage may exceed maximumWage, and 0 is both the
     * unset default and a possible real value.
     */
    private int minimumWage;
    private int maximumWage;
    private int salaryType;
    private String industryInfo;
    private String postName;
    private String businessName;
    private String logo;
    private int recommend;
    private int famousBusiness;

    public int getMinimumWage() {
        return minimumWage;
    }

    public int getMaximumWage() {
        return maximumWage;
    }

    public int getSalaryType() {
        return salaryType;
    }

    public String getIndustryInfo() {
        return industryInfo;
    }

    public String getPostName() {
        return postName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getLogo() {
        return logo;
    }

    public int getRecommend() {
        return recommend;
    }

    public int getFamousBusiness() {
        return famousBusiness;
    }

    public String getId() {
        return id;
    }
}
