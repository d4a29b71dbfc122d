package com.dravator.basic.dao.model.response.subscribe;

import java.io.Serializable;

/**
 * XcLiveBean.
 */
public class XcLiveBean implements Serializable {
}
