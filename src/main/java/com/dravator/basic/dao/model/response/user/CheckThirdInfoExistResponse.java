/*
 * Response model that adds one isExist flag to the BaseResponse fields and declares no accessor
 * for it.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseResponse;

public class CheckThirdInfoExistResponse extends BaseResponse {

    private boolean isExist;

    public CheckThirdInfoExistResponse() {
    }
}
