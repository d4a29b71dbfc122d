package widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches one input field and tells a form which field changed and its new text, so a single
 * listener can serve every field of the form (the certification forms check lengths and enable
 * their submit button from it).
 */
public class InputWatcher implements TextWatcher {

    /** Hears the new text of a watched field, with the field itself to tell the fields apart. */
    public interface OnTextChangedListener {
        void onTextChanged(CharSequence text, View view);
    }

    private final View view;
    private final OnTextChangedListener listener;

    public InputWatcher(View view, OnTextChangedListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, view);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
