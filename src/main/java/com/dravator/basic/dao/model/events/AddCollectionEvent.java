package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * AddCollectionEvent.
 */
public class AddCollectionEvent implements Serializable {
}
