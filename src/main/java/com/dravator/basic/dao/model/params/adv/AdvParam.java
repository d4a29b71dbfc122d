/*
 * Plain data holder with three public fields that callers set directly.
 */
package com.dravator.basic.dao.model.params.adv;

public class AdvParam {
    public String columnId;

    /**
     * 广告id
     */
    public int advId;
    /**
     * 广告点击类型
     */
    public String clickType;
}
