package com.dravator.basic.common.helper.pay;

/**
 * Result of a WeChat Pay request, posted on the EventBus by WXPayEntryActivity: the SDK's error
 * code (0 paid, -1 failed, -2 cancelled by the user) and its message.
 */
public class PayResult {

    public final int errCode;
    public final String errStr;

    public PayResult(int errCode, String errStr) {
        this.errCode = errCode;
        this.errStr = errStr;
    }
}
