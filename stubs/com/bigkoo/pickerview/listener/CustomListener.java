// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, not served).
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Binds the caller's own picker layout (its buttons) once it is inflated.
 */
public interface CustomListener {

    void customLayout(View v);
}
