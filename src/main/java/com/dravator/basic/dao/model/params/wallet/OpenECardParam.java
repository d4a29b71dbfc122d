package com.dravator.basic.dao.model.params.wallet;

/**
 * app 钱包
 */
public class OpenECardParam extends BaseECardParam{
    /**
     * The base constructor fills in appUserId. Every field here is null until set.
     */
    public  String phoneNo; // 手机
     public  String smsId;//短信id
     public  String smsCode;//验证码
     public  String deviceToken;//设备唯一标志
     public  String customerNm; // 姓名
     public  String certifTp; // 证件类型
     public  String certifId;  //证件号

}
