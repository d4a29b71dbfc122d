package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsMakeMsmBean.
 */
public class XhJsMakeMsmBean implements Serializable {
}
