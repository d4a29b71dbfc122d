/*
 * Payment-code request fields; deviceType starts at 1, while the string fields stay null until
 * assigned.
 */
package com.dravator.basic.dao.model.params.wallet;

/**
 * app 钱包
 */
public class PayCodeParam extends BaseECardParam{
    public  String accId;
    public  String cardCode;
    public  String cardType;
    public String longitude; //经度
    public String latitude;//纬度
    public  String deviceId;//设备唯一标志
    public int deviceType = 1; // 设备类型

}
