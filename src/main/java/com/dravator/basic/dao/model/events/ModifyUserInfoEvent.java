package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ModifyUserInfoEvent.
 */
public class ModifyUserInfoEvent implements Serializable {
}
