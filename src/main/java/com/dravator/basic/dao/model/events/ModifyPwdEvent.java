package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * ModifyPwdEvent.
 */
public class ModifyPwdEvent implements Serializable {
}
