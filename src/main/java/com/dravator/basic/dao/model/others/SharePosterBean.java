/*
 * Pairs a ShareInfo with an isBig flag and turns the flag into a multi-item adapter view type, so
 * one list can mix two item layouts.
 */
package com.dravator.basic.dao.model.others;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SharePosterBean implements MultiItemEntity {
    public final static int TYPE_BIG_PIC = 1;
    public final static int TYPE_SMALL_PIC = 2;
    private boolean isBig;
    private ShareInfo shareInfo;

    @Override
    public int getItemType() {
        // A true isBig gives TYPE_BIG_PIC (1); false, the default for a new instance, gives
        // TYPE_SMALL_PIC (2).
        if (isBig()) {
            return TYPE_BIG_PIC;
        }
        return TYPE_SMALL_PIC;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isBig() {
        return isBig;
    }

    public void setBig(boolean isBig) {
        this.isBig = isBig;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
