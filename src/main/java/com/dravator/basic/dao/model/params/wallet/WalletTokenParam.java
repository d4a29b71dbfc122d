/*
 * Carries a token set by the constructor, plus the inherited appUserId.
 */
package com.dravator.basic.dao.model.params.wallet;

public class WalletTokenParam extends BaseECardParam {
    public WalletTokenParam(String token) {
        this.token = token;
    }

    public String token;
}
