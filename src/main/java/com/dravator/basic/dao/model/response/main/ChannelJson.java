package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * ChannelJson.
 */
public class ChannelJson implements Serializable {
}
