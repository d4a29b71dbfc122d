package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * PopNewsBean.
 */
public class PopNewsBean implements Serializable {
}
