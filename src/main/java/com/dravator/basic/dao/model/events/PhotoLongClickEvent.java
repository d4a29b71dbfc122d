package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PhotoLongClickEvent.
 */
public class PhotoLongClickEvent implements Serializable {
}
