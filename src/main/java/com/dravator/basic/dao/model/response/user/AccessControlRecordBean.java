/*
 * One door opening: the equipment's name and its open time, both as strings.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * AccessControlRecordBean.
 */
public class AccessControlRecordBean implements Serializable {
    public String equipmentName;
    public String openTime;
}
