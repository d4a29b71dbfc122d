package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * The rules of a sign-in activity: what each day's sign-in gives, what a run or total of days
 * gives, and how make-up sign-ins work.
 */
public class ActivitySignInRuleBean implements Serializable {
    public RuleInfoBean ruleInfo;

    /**
     * Switches are 1 for on. Reward types: 1 points, 2 lucky draw, 3 voucher, 4 preferential
     * purchase, 5 coins. continueSignType 1 counts days in a row, any other value all days.
     */
    public static class RuleInfoBean implements Serializable {
        public int perSignAward;
        public int perSignAwardType;
        public int perSignIntegralCount;
        public int perSignCoinCount;
        public int continueSignAward;
        public int continueSignType;
        public List<ContinueSignAwardListBean> continueSignAwardList;
        public int repairSignOpen;
        public int perDayIntegralRepairMaxCount;
        public int repairSignRangeDays;

        /** The award for reaching signDays days. */
        public static class ContinueSignAwardListBean implements Serializable {
            public int signDays;
            public int awardType;
            public int awardCoinCount;
            public int awardIntegralCount;
        }
    }
}
