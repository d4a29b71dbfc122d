package com.dravator.basic.dao.model.response.group;

import java.io.Serializable;

/**
 * GroupLoginBean.
 */
public class GroupLoginBean implements Serializable {
}
