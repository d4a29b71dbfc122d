package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsSendMailBean.
 */
public class XhJsSendMailBean implements Serializable {
}
