/*
 * Pairs a user id with an integer home_page value, both set by the constructor.
 */
package com.dravator.basic.dao.model.params.appService;

public class SetPageParam {


    /**
     * user_id : string
     * home_page : 0
     */

    public String user_id;
    public int home_page;

    public SetPageParam(String user_id, int home_page) {
        this.user_id = user_id;
        this.home_page = home_page;
    }
}
