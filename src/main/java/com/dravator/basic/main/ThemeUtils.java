package com.dravator.basic.main;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;

import java.io.File;

import app.util.ResourceUtils;

/**
 * Applies the site theme to the home title bar: its background, the icons of its tool slots
 * (downloaded with the theme, or bundled with the app), the avatar and the centre slot. The
 * title bar is rebuilt for each tab, so the slot state kept here is cleared by {@link #reset()}.
 */
public final class ThemeUtils {

    /** Tool slots counted in the title bar being built. */
    private static int navItemCount;
    /** The image view that takes the centre slot of the title bar being built, if any. */
    private static ImageView centerView;

    private ThemeUtils() {
    }

    /**
     * True when the site turned the home-page background picture on and gave its address, so the
     * splash can fetch it ahead of the home screen.
     */
    public static boolean shouldPreloadHpb(AppTheme theme) {
        return theme != null && "1".equals(theme.getIsOpenHpb()) && !TextUtils.isEmpty(theme.getHpbUrl());
    }

    public static void reset() {
        navItemCount = 0;
        centerView = null;
    }

    public static void setNavItemCount(int count) {
        navItemCount = count;
    }

    public static int getNavItemCount() {
        return navItemCount;
    }

    /**
     * Centres the given slot in its parent, whatever the parent layout is.
     */
    public static void setCenterView(ImageView view) {
        centerView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = android.view.Gravity.CENTER;
        }
        view.setLayoutParams(params);
    }

    /**
     * Paints the title bar of the first tab with the site's home title colour, when it has one.
     * Other tabs keep the layout's own background.
     */
    public static void applyBackground(View container, AppTheme appTheme, int tabIndex) {
        if (container == null || appTheme == null || tabIndex != 0) {
            return;
        }
        int color = AppThemeInstance.getInstance().getHomeTitleChannelBackgroundColor();
        if (color != 0) {
            container.setBackgroundColor(color);
        }
    }

    public static void applyTheme(View container, AppTheme appTheme, int footIndex) {
        applyBackground(container, appTheme, footIndex);
    }

    /**
     * Loads a tool icon from the icon folder that came with the current theme version.
     */
    public static void loadThemedIcon(ImageView iv, String icon, boolean noPadding, boolean showText) {
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        prepare(iv, noPadding, showText);
        File file = new File(AppThemeInstance.getInstance().getCurrentNavIconDirectory(), icon);
        if (file.exists()) {
            Glide.with(iv).load(file).into(iv);
        } else {
            loadNavIcon(iv, icon, noPadding, showText);
        }
    }

    /**
     * Loads a tool icon given as an address, or as the name of an image bundled with the app.
     */
    public static void loadNavIcon(ImageView iv, String icon, boolean noPadding, boolean showText) {
        if (TextUtils.isEmpty(icon)) {
            return;
        }
        prepare(iv, noPadding, showText);
        if (icon.startsWith("http")) {
            Glide.with(iv).load(icon).into(iv);
            return;
        }
        String name = icon.contains(".") ? icon.substring(0, icon.lastIndexOf('.')) : icon;
        int resId = ResourceUtils.getMipmapId(iv.getContext(), name);
        if (resId != 0) {
            iv.setImageResource(resId);
        }
    }

    /**
     * Shows the avatar as a circle.
     */
    public static void applyAvatarStyle(ImageView iv) {
        iv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        iv.setClipToOutline(true);
    }

    /**
     * Icons get a small inner padding unless asked not to; a logo (showText) keeps its own width
     * instead of being squeezed into a square.
     */
    private static void prepare(ImageView iv, boolean noPadding, boolean showText) {
        int padding = noPadding ? 0 : Math.round(4 * iv.getResources().getDisplayMetrics().density);
        iv.setPadding(padding, padding, padding, padding);
        if (showText) {
            iv.setAdjustViewBounds(true);
            iv.setScaleType(ImageView.ScaleType.FIT_START);
        } else {
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }
}
