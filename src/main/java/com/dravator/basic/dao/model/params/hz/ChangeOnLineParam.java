/*
 * Adds an integer onlineState to the app key, tokens and signature set up by ECardParam.
 */
package com.dravator.basic.dao.model.params.hz;

public class ChangeOnLineParam extends ECardParam {


    /**
     * onlineState : 1
     */

    public int onlineState;
}
