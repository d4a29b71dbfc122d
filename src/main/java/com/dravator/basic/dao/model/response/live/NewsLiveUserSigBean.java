package com.dravator.basic.dao.model.response.live;

import java.io.Serializable;

/**
 * NewsLiveUserSigBean.
 */
public class NewsLiveUserSigBean implements Serializable {
}
