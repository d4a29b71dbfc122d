package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * ChannelSubscribeFont.
 */
public class ChannelSubscribeFont implements Serializable {
}
