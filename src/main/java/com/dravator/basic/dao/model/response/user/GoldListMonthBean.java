package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * GoldListMonthBean.
 */
public class GoldListMonthBean implements Serializable {
}
