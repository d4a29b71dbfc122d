package com.dravator.basic.dao.model.response.recommend;

import java.io.Serializable;

/**
 * ItemRecommend.
 */
public class ItemRecommend implements Serializable {
}
