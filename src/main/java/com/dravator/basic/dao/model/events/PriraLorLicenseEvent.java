package com.dravator.basic.dao.model.events;

import java.io.Serializable;

/**
 * PriraLorLicenseEvent.
 */
public class PriraLorLicenseEvent implements Serializable {
}
