package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * WalletPaySuccess: the paid order, as the success screen shows it; isPay 1 once it is paid.
 */
public class WalletPaySuccess implements Serializable {
    public int isPay;
    public String payScore;
    public String orderNo;
    public String payTime;
}
