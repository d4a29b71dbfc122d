package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * CommonServiceUpdateEvent.
 */
public class CommonServiceUpdateEvent implements Serializable {
}
