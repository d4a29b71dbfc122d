/*
 * Wraps a single works id string, assigned once by the constructor.
 */
package com.dravator.basic.dao.model.params.appService;

public class DeleteWorksParam {


    /**
     * worksIds : string
     */

    public String worksIds;

    public DeleteWorksParam(String worksIds) {
        this.worksIds = worksIds;
    }
}
