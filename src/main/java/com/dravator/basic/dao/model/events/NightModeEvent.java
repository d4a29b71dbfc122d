package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * NightModeEvent.
 */
public class NightModeEvent implements Serializable {
}
