/*
 * Holds an openId, unionId and nickName as public strings, all three assigned by a single
 * constructor and read directly.
 */
package com.dravator.basic.dao.model.params.appService;

public class WxPushBindParam {


    /**
     * openId : string
     * unionId : string
     * nickName : string
     */

    public String openId;
    public String unionId;
    public String nickName;

    public WxPushBindParam(String openId, String unionId, String nickName) {
        this.openId = openId;
        this.unionId = unionId;
        this.nickName = nickName;
    }

}
