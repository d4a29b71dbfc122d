/*
 * Holds one public step value for a daily reward tier, with no logic.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * APP每日活跃喜币阶梯规则
 */
public class IntegralStep {
    public int step;

}
