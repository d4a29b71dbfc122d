package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The balance on the wallet card: bold figures that keep to one line.
 */
public class WalletPriceTextView extends AppCompatTextView {

    public WalletPriceTextView(Context context) {
        this(context, null);
    }

    public WalletPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
        setSingleLine(true);
    }
}
