package com.dravator.basic.dao.model.events.priralor;

import java.io.Serializable;

/**
 * EventFollowListChangeEvent.
 */
public class EventFollowListChangeEvent implements Serializable {
}
