// Stand-in for com.amap.api.maps.model.animation.Animation (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.model.LatLng;

/** A marker animation: a duration and an interpolator over the move it describes. */
public abstract class Animation {

    protected long duration = 500L;
    protected Interpolator interpolator = new LinearInterpolator();

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Where a marker that starts at {@code from} is at this fraction of the duration. */
    public abstract LatLng positionAt(LatLng from, float fraction);
}
