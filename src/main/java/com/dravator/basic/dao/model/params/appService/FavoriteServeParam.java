package com.dravator.basic.dao.model.params.appService;

/**
 * type is an int, 0 when unset; the two id fields default to null.
 */
public class FavoriteServeParam {


    /**
     * m2oId : string
     * serveId : string
     * type : 1
     */

    public String m2oId;
    public String serveId;
    public int type;
}
