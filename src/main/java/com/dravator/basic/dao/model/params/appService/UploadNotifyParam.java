/*
 * Wraps one integer openNotify value, set through the constructor.
 */
package com.dravator.basic.dao.model.params.appService;

public class UploadNotifyParam {


    /**
     * openNotify : 1
     */

    public int openNotify;

    public UploadNotifyParam(int openNotify) {
        this.openNotify = openNotify;
    }
}
