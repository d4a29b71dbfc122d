/*
 * Wraps one Balance that holds the user name, account number, a password flag and the balance as a
 * string.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardBalanceBean {

    public Balance balance;

    public class Balance {

        public String userName;
        public int isPwd;
        public String accNo;
        public String balance;
    }
}
