// Stand-in for com.github.jdsjlzx.view.CustomRefreshHeader (LRecyclerView library, not served).
package com.github.jdsjlzx.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * A refresh header showing one animation, in the app's theme colour. Both are set once for all
 * headers by the app at start.
 */
public class CustomRefreshHeader extends FrameLayout implements IRefreshHeader {

    /** Theme colour the header is drawn in; set by the app. */
    public static int themeColor;
    /** Drawable (usually an animation-list) shown while refreshing; 0 shows nothing. */
    public static int animRes;

    private final ImageView imageView;

    public CustomRefreshHeader(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        if (animRes != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, animRes));
        }
        if (themeColor != 0) {
            imageView.setColorFilter(themeColor);
        }
    }

    @Override
    public android.view.View getHeaderView() {
        return this;
    }

    @Override
    public void onMove(float offset) {
    }

    @Override
    public void onRefreshing() {
        Drawable d = imageView.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).start();
        }
    }

    @Override
    public void refreshComplete() {
        Drawable d = imageView.getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable) d).stop();
        }
    }
}
