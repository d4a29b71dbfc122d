package com.dravator.basic.dao.model.response.hz;

import java.io.Serializable;

/**
 * TaskMoneyBean.
 */
public class TaskMoneyBean implements Serializable {
}
