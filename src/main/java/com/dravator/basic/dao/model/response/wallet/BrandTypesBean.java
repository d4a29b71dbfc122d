/*
 * Pairs an integer id with a display name; the constructor sets both fields.
 */
package com.dravator.basic.dao.model.response.wallet;

public class BrandTypesBean {

    public BrandTypesBean(int id,String name){
        this.id = id;
        this.name = name;
    }

    public int id;

    public String name;
}
