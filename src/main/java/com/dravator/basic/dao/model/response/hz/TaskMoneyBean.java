package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * TaskMoneyBean.
 */
public class TaskMoneyBean implements Serializable {
    /** Task earnings the user can draw now, shown as given. */
    private String availableMoney;
    /** Earnings of yesterday. */
    private String yesterdayMoney;
    /** The earnings page, opened on a click. */
    private String url;

    public String getAvailableMoney() {
        return availableMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public String getUrl() {
        return url;
    }
}
