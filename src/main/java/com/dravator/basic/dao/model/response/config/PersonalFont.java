/*
 * Login and logout button colours, as text, kept under ThemeStyle's personal key.
 */
package com.dravator.basic.dao.model.response.config;

import java.io.Serializable;

/**
 * PersonalFont.
 */
public class PersonalFont implements Serializable {
    private String loginBtn;
    private String logoutBtn;

    public String getLogoutBtn() {
        return logoutBtn;
    }

    public String getLoginBtn() {
        return loginBtn;
    }
}
