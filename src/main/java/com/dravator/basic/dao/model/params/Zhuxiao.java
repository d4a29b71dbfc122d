/*
 * Carries one user id string in its public fnb_userid field.
 */
package com.dravator.basic.dao.model.params;

public class Zhuxiao {
    public String fnb_userid;

    public Zhuxiao(String fnb_userid) {
        this.fnb_userid = fnb_userid;
    }
}
