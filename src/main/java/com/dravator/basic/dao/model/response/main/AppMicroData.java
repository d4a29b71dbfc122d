package com.dravator.basic.dao.model.response.main;

import java.io.Serializable;

/**
 * AppMicroData.
 */
public class AppMicroData implements Serializable {
}
