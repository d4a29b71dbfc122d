package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ChangeTextSizeEvent.
 */
public class ChangeTextSizeEvent implements Serializable {
}
