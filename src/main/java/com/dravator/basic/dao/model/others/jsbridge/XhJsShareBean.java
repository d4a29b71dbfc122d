package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsShareBean.
 */
public class XhJsShareBean implements Serializable {
}
