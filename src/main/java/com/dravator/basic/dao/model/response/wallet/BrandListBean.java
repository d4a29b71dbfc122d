/*
 * Holds a list of brand entries, each with an id, title, logo and cover image plus two integer
 * status flags.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class BrandListBean {

    public List<BrandItem> list;

    public class BrandItem{

        public int id;
        public String title;
        public int isOpen;
        public String logo;
        public int openStatus;
        public String cover;
    }

}
