package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;

/**
 * The follow button of a media account: "关注" on the theme colour while not followed, "已关注" in
 * grey once followed, so the two states read apart at a glance.
 */
public class FollowButton extends AppCompatTextView {

    private boolean followed;

    public FollowButton(Context context) {
        this(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setFollowed(false);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(getResources().getDisplayMetrics().density * 12);
        if (followed) {
            background.setColor(Color.parseColor("#FFEEEEEE"));
            setTextColor(Color.parseColor("#FF999999"));
            setText("已关注");
        } else {
            background.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            setTextColor(Color.WHITE);
            setText("关注");
        }
        setBackground(background);
    }

}
