package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PhotoClickEvent.
 */
public class PhotoClickEvent implements Serializable {
}
