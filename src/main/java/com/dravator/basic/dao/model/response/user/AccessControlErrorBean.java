package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * AccessControlErrorBean.
 */
public class AccessControlErrorBean implements Serializable {
    /** 1 shows the abnormal attendance entry. */
    public int isOpen;
    public int errorNum;
    /** 1 shows the prior-approval entry. */
    public int isPriorOpen;
    public String url;
    public String priorUrl;
}
