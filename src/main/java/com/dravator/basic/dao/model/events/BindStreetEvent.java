package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * BindStreetEvent.
 */
public class BindStreetEvent implements Serializable {
}
