/*
 * Plain holder of four public string fields for a green-coin entry, with no behaviour.
 */
package com.dravator.basic.dao.model.response.news;

/**
 * 绿币实体类
 */
public class GreenCoinResponse {
    public String value;
    public String name;
    public String url;
    public String img;
}
