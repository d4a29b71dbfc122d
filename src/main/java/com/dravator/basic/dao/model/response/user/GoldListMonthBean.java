package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One month of a gold (coin) record list: the month's label and its records. The list starts
 * empty, because the adapters add records to it as they group them by month.
 */
public class GoldListMonthBean<T> implements Serializable {
    private String date;
    private List<T> list = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<T> getList() {
        return list;
    }
}
