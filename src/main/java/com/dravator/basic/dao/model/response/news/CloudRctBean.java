package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * CloudRctBean.
 */
public class CloudRctBean implements Serializable {
    private String minimumWage;
    private String maximumWage;
    private String salaryType;
    private String industryInfo;
    private String postName;
    private String businessName;
    private String logo;
    private int recommend;
    private int famousBusiness;

    public String getMinimumWage() {
        return minimumWage;
    }

    public String getMaximumWage() {
        return maximumWage;
    }

    public String getSalaryType() {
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
}
