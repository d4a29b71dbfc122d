package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * WalletPayParam.
 */
public class WalletPayParam implements Serializable {
}
