/*
 * Public fields set directly: cover, goodsName, a text price and a url.
 */
package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * FnGoodsBean.
 */
public class FnGoodsBean implements Serializable {
    public String cover;
    public String goodsName;
    public String price;
    public String url;
}
