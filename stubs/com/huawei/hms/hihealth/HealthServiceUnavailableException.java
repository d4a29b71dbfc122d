// Part of the Huawei Health Kit stand-in (not served): the error every call that needs the health
// service fails with, since there is none here.
package com.huawei.hms.hihealth;

/** The Huawei health service is not on this device. */
public class HealthServiceUnavailableException extends Exception {

    public HealthServiceUnavailableException() {
        super("Huawei Health is not available on this device");
    }
}
