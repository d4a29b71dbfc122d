/*
 * Adds a single public int count on top of the CommonResponse fields.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.CommonResponse;

public class NotReadCountBean extends CommonResponse {


    public int count;

}
