/*
 * Holds one token string, set by JSON parsing and read through getToken.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * TokenInfoBean.
 */
public class TokenInfoBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
