/*
 * Paging fields pageNum and page, both defaulting to 0; ShopListParam extends this.
 */
package com.dravator.basic.dao.model.params.wallet;

/**
 * app 钱包
 */
public class ECardPageParam extends BaseECardParam{
    public  int pageNum;
    public  int page;
}
