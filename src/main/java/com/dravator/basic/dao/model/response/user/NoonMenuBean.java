/*
 * Menu entry with image and name, and a score kept both as an int and as a string.
 */
package com.dravator.basic.dao.model.response.user;

public class NoonMenuBean {

    public String image;
    public String name;
    public int score;
    public String scoreStr;
}
