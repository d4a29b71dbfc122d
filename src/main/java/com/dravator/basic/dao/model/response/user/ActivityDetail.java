package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * The user's standing in a sign-in activity: whether today is signed (currentSign 1), the days in
 * a row and in total, the make-up sign-ins used, the current cycle's dates ("yyyy-MM-dd HH:mm:ss")
 * and the days signed in each cycle.
 */
public class ActivityDetail implements Serializable {
    public int currentSign;
    public int continuityDays;
    public int cumulativeDays;
    public int repairSignNum;
    public String currentStartDate;
    public String currentEndDate;
    public List<CycleBean> cycleList;

    /** One cycle and its signed days, as "yyyy-MM-dd". */
    public static class CycleBean implements Serializable {
        public String startDate;
        public String endDate;
        public List<String> signDateList;
    }
}
