/*
 * Holds a page of cards with total and page counts; each card keeps its logo, score, title, cover,
 * brand id, merchant id and phone.
 */
package com.dravator.basic.dao.model.response.wallet;

import java.util.List;

public class WalletMyCardsBean {

    public int total;
    public int totalpage;
    public List<Cards> list;

    public class Cards {

        public String logo;
        public String score;
        public String title;
        public String cover;
        public int brandId;
        public String merId;
        public String phone;

    }
}
