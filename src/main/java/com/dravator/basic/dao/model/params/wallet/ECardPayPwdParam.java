package com.dravator.basic.dao.model.params.wallet;

/**
 * The user id comes from the base constructor. Every field here is null until set.
 */
public class ECardPayPwdParam extends BaseECardParam{

     public String txnNo; // 交易号
     public String smsCode;//验证码
     public String smsId;//短信id

     public  String orderId;//订单id
     public  String password; //支付密码

     public String longitude; //经度
     public String latitude;//纬度
     public String deviceId; //设备id
     public String deviceType; // 设备类型


}
