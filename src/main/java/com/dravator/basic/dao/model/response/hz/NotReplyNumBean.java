package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * NotReplyNumBean.
 */
public class NotReplyNumBean implements Serializable {
}
