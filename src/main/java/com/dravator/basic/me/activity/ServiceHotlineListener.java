package com.dravator.basic.me.activity;

import com.blankj.utilcode.util.b1_2;

import app.alert.AlertDialog;

/**
 * This is the button handler for the hotline prompt. Only the positive button acts, and the other
 * callbacks do nothing.
 */
public class ServiceHotlineListener implements AlertDialog.ButtonListener {
    private final ECardOpenBindActivity activity;

    public ServiceHotlineListener(ECardOpenBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        b1_2.b("96345");
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onInputConfirm(String inputText) {

    }
}
