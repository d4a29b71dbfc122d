/*
 * Public-field pair of merchantId and merchantName with no logic.
 */
package com.dravator.basic.dao.model.response.user;

public class MerchantInfo {

    public String merchantId;
    public String merchantName;

    }
