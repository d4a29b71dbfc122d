/*
 * Rotates the fragment's top-right icon back to 0 degrees when its popup closes, undoing the
 * 45-degree turn applied on open.
 */
package com.dravator.basic.main.fragment;

import razerdp.basepopup.BasePopupWindow;

public class PopupDismissListener extends BasePopupWindow.OnDismissListener {
    public final MainNTHFragment fragment;

    public PopupDismissListener(MainNTHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.customTitleBar.ivNavTopRight1.animate().rotation(0);
    }
}
