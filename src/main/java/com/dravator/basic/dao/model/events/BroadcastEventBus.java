package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * BroadcastEventBus.
 */
public class BroadcastEventBus implements Serializable {
}
