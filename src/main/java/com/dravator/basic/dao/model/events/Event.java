package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * Event.
 */
public class Event implements Serializable {
}
