/*
 * Carries one background image string in a public field.
 */
package com.dravator.basic.dao.model.params.appService;

public class BackgroundImgParam {

    /**
     * backgroundImg : string
     */

    public String backgroundImg;
}
