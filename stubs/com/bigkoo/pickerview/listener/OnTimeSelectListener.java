// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the date the user confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
