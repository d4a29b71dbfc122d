package com.dravator.basic.dao.model.others;

import java.io.Serializable;

/**
 * XYMsgBean.
 */
public class XYMsgBean implements Serializable {
}
