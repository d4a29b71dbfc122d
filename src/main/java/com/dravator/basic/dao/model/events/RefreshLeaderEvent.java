package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * RefreshLeaderEvent.
 */
public class RefreshLeaderEvent implements Serializable {
}
