package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;


/**
 * Input of the six-digit pay password: digits only, hidden, at most six. The dialogs read the
 * typed password from its editable text and clear it with setText("").
 */
public class PasswordEditText extends AppCompatEditText {

    /** Length of a pay password. */
    public static final int PASSWORD_LENGTH = 6;

    /**
     * Told of each change of the input, and once the full password stands in it.
     */
    public interface OnTextFinishListener {
        void onTextFinish(CharSequence s, int start);

        void onTextChange(int inputNumber);
    }

    private OnTextFinishListener onTextFinishListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.onTextFinishListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The super constructor sets the text before the listener field exists.
        if (onTextFinishListener == null) {
            return;
        }
        onTextFinishListener.onTextChange(text.length());
        // Clearing the input (setText("")) reports the change but never a finish.
        if (text.length() == PASSWORD_LENGTH) {
            onTextFinishListener.onTextFinish(text, start);
        }
    }
}
