// Stand-in for com.bigkoo.pickerview.listener.OnDismissListener (Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

/**
 * Told when a picker closes.
 */
public interface OnDismissListener {

    void onDismiss(Object o);
}
