/*
 * Two plain ints, serializable so that an AdItem holding one can be serialized.
 */
package com.dravator.basic.dao.model.response.ad;

import java.io.Serializable;

/**
 * AdExtraInfo.
 */
public class AdExtraInfo implements Serializable {
    public int coverType;
    public int imageCount;
}
