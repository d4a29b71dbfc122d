/*
 * Mutable holder of a type code, title, resId, noReadCount and a selection flag; the no-argument
 * constructor leaves the ints zero, title null and isSelect false.
 */
package com.dravator.basic.dao.model.others;

public class MeMsgTypeBean {

    public int type;
    public String title;
    public int resId;
    public int noReadCount;
    public boolean isSelect;

    public MeMsgTypeBean(int type, String title, int resId, int noReadCount, boolean isSelect) {
        this.type = type;
        this.title = title;
        this.resId = resId;
        this.noReadCount = noReadCount;
        this.isSelect = isSelect;
    }

    public MeMsgTypeBean() {
    }
}
