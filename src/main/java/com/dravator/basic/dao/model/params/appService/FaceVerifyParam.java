/*
 * Holds a certificate number and a name as public strings.
 */
package com.dravator.basic.dao.model.params.appService;

public class FaceVerifyParam {

    public String certNo;
    public String name;
}
