/*
 * Holds a dialog's title, cover image and link as strings.
 */
package com.dravator.basic.dao.model.response.wallet;

public class WalletDialogBean {

    public String title;
    public String cover;
    public String link;
}
