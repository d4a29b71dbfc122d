/*
 * Meal card data held in public fields: name, balance as an int and as formatted text, qrCode, the
 * isEcardUser flag and departmentName.
 */
package com.dravator.basic.dao.model.response.user;

public class MealCardInfoBean {

    public String name;
    public int balance;
    public String balanceFormat;
    public String qrCode;
    public int isEcardUser;
    public String departmentName;
    }
