package com.dravator.module_uar.bean.response;

/**
 * The envelope of the recommendation (uar) service's answers: code, message and data.
 */
public class UarBaseResponse {

    public int code;

    public String msg;

    public Object data;
}
