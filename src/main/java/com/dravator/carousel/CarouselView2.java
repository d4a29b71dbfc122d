package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The carousel of the live screen's and the service page's banners: pages sliding sideways with
 * a dot per page, as CarouselView3.
 */
public class CarouselView2 extends CarouselView3 {

    public CarouselView2(Context context) {
        super(context);
    }

    public CarouselView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
