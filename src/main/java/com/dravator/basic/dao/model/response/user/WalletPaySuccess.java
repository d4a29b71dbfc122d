package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * WalletPaySuccess.
 */
public class WalletPaySuccess implements Serializable {
}
