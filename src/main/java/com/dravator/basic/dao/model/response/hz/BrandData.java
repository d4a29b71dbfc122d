/*
 * Wraps one BrandBean in the public field brandDataMap.
 */
package com.dravator.basic.dao.model.response.hz;

import com.dravator.basic.dao.model.response.user.BrandBean;

import java.io.Serializable;

/**
 * BrandData.
 */
public class BrandData implements Serializable {
    public BrandBean brandDataMap;
}
