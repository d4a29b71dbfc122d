/*
 * Button listener for the hotline dialog: confirming dials the hotline number, while cancel and
 * text input do nothing.
 */
package com.dravator.basic.me.activity;

import com.blankj.utilcode.util.PhoneUtils;

import dialog.AlertDialog;

public class ServiceHotlineListener implements AlertDialog.ButtonListener {
    private final ECardOpenBindActivity activity;

    public ServiceHotlineListener(ECardOpenBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PhoneUtils.dial("96345");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInput(String inputText) {

    }
}
