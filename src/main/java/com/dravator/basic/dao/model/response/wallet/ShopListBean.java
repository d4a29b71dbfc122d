/*
 * Holds one page of shops with a page count, a field named toal and the shop entries; each shop
 * keeps its coordinates, rating and discount as strings and carries a list of name-only tags.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class ShopListBean {

    public int totalpage;
    public int toal;
    public List<shopItem> list;

    public class shopItem {

        public String latitude;
        public String imgUrl;
        public String openDate;
        public String openTime;
        public String address;
        public String id;
        public String phone;
        public String name;
        public String longitude;
        public String star;
        public String discount;
        public List<TagItem> tagList;
    }

    public class TagItem{
        public String name;
    }
}
