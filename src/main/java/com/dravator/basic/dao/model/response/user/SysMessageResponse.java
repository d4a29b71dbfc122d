/*
 * List response whose public list holds SysMsgChildEntity items, alongside the BaseListResponse
 * fields.
 */
package com.dravator.basic.dao.model.response.user;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class SysMessageResponse extends BaseListResponse {

    public List<SysMsgChildEntity> list;

}
