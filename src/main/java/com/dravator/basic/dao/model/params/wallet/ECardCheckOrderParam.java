/*
 * Groups the fields of an order check request; cardType, inputMoney and txnAmt are ints defaulting
 * to 0, the rest are strings left null until set, and appUserId comes from the base constructor.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ECardCheckOrderParam extends BaseECardParam {

     public  String accId;
     public  String cardCode;
     public int cardType;
     public int inputMoney;

      public String payinfo;
     public  int txnAmt;
     public String txnNo;

     public String originOrderno;
     public String couponId;
     public String originCode;

     public String deviceId;
     public String deviceType;
     public String latitude;
     public String longitude;
}
