package com.dravator.basic.common.base;

/**
 * Base of the responses that carry one page of a list: the status and msg of BaseResponse; each
 * subclass declares its own list field of its own item type.
 */
public class BaseListResponse extends BaseResponse {
}
