/*
 * Holds a banner's name, target URL and image URL.
 */
package com.dravator.basic.dao.model.response.wallet;

public class ECardBannerBean {

    public String name;
    public String url;
    public String imgUrl;
}
