package com.dravator.basic.dao.model.params.appService;

public class HomeUploadParam {


    /**
     * id : string
     * isSpecial : 1
     */

    public String id;
    public String isSpecial;

    /**
     * isSpecial is kept as a String, although other flags in these params are ints.
     */
    public HomeUploadParam(String id, boolean isSpecial) {
        this.id = id;
        // The popup's flag goes to the server as "1" or "0".
        this.isSpecial = isSpecial ? "1" : "0";
    }
}
