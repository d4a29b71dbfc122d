package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import me.dkzwm.widget.srl.extra.IRefreshView;

/**
 * The end of a sideways card row: a narrow vertical "more" label that a pull past the row's end
 * uncovers.
 */
public class CustomHorizontalRefreshFooter extends AppCompatTextView implements IRefreshView {

    public CustomHorizontalRefreshFooter(Context context) {
        this(context, null);
    }

    public CustomHorizontalRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // One character a line, so the label reads top to bottom beside the row.
        setEms(1);
        setText("查看更多");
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
