package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsMakeCallBean.
 */
public class XhJsMakeCallBean implements Serializable {
}
