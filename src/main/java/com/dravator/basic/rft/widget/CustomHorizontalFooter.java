package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.rft.R;

import me.dkzwm.widget.srl.extra.IRefreshView;

/**
 * Footer at the end of the horizontal programme-card row: a narrow vertical label that the row
 * pulls in to load the next page of cards.
 */
public class CustomHorizontalFooter extends AppCompatTextView implements IRefreshView {

    public CustomHorizontalFooter(Context context) {
        this(context, null);
    }

    public CustomHorizontalFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setEms(1);
        setText(R.string.rft_load_more);
    }

    @Override
    public int getType() {
        return TYPE_FOOTER;
    }

    @Override
    public View getView() {
        return this;
    }
}
