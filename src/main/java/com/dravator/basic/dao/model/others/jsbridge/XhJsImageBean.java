package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsImageBean.
 */
public class XhJsImageBean implements Serializable {
}
