package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer, installed for every SmartRefreshLayout by BaseApplication: the
 * classic footer with the app's "no more data" text.
 */
public class SmartRefreshClassicsFooter extends ClassicsFooter {

    public SmartRefreshClassicsFooter(Context context) {
        super(context);
    }

    public SmartRefreshClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
