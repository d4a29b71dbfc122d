package com.dravator.basic.dao.model.response.news;

import java.io.Serializable;

/**
 * CarouselData.
 */
public class CarouselData implements Serializable {
}
