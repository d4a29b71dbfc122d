package com.dravator.basic.core.night;

import android.content.Context;
import android.view.View;

/**
 * The dimming layer that night mode lays over a screen's whole window: NightModeLifecycle adds it
 * to each decor view with the night colour. It lets every touch through to the screen below.
 */
public class NightModeView extends View {

    public NightModeView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
    }
}
