package com.dravator.basic.dao.model.others.jsbridge;

import java.io.Serializable;

/**
 * XhJsLocationBean: the position handed to a web page that asked for it.
 */
public class XhJsLocationBean implements Serializable {
    public String longitude;
    public String latitude;
    public String provinces;
    public String city;
    public String area;
    public String address;
    public String parameter;
}
