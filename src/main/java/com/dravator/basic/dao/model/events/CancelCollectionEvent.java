package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * CancelCollectionEvent.
 */
public class CancelCollectionEvent implements Serializable {
}
