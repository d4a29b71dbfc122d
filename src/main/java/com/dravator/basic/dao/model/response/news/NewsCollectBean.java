package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * NewsCollectBean.
 */
public class NewsCollectBean implements Serializable {
}
