package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * StateEvent.
 */
public class StateEvent implements Serializable {
}
