package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsLocationBean.
 */
public class XhJsLocationBean implements Serializable {
}
