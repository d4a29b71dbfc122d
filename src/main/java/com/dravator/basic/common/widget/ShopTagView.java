package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

/**
 * One promotion tag of a live-room goods item ("包邮", "限时" ...): small text in the theme
 * colour inside an outline of the same colour.
 */
public class ShopTagView extends AppCompatTextView {

    public ShopTagView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(2 * density);
        outline.setStroke(Math.max(1, (int) (0.5f * density)), color);
        setBackground(outline);
        setTextColor(color);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = (int) (4 * density);
        setPadding(h, 0, h, 0);
    }

    public void setShopTag(String tag) {
        setText(tag);
    }
}
