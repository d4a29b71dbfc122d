/*
 * Wraps a single list of CouponBean entries.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class CouponListBean {

    public List<CouponBean> list;
}
