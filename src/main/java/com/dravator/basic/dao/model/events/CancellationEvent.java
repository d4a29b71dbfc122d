package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * CancellationEvent.
 */
public class CancellationEvent implements Serializable {
}
