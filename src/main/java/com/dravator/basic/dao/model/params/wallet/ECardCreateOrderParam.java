/*
 * Wraps a QR code string for an order creation request, with appUserId filled by the base
 * constructor.
 */
package com.dravator.basic.dao.model.params.wallet;

public class ECardCreateOrderParam extends BaseECardParam {
    public String qrCode; // 二维码
    public ECardCreateOrderParam(String qrCode) {
        this.qrCode = qrCode;
    }
}
