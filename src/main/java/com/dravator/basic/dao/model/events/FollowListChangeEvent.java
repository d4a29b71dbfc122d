package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * FollowListChangeEvent.
 */
public class FollowListChangeEvent implements Serializable {
}
