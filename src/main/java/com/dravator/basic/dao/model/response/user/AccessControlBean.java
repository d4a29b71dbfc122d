package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * AccessControlBean.
 */
public class AccessControlBean implements Serializable {
    /** 0: the door QR can be shown; anything else: errorMsg says why not. */
    public int isError;
    /** 1: a visitor opening by the QR shown here; any other type uses the web page. */
    public int visitType;
    public String qrCode;
    public String name;
    public String departmentName;
    public String errorMsg;
}
