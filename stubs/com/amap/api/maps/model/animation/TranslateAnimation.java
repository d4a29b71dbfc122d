// Stand-in for com.amap.api.maps.model.animation.TranslateAnimation (AMap 3D map SDK; see stubs/README.md).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/** Moves a marker towards a target, by the share its interpolator gives. */
public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public LatLng positionAt(LatLng from, float fraction) {
        float share = interpolator.getInterpolation(fraction);
        return new LatLng(from.latitude + (target.latitude - from.latitude) * share,
                from.longitude + (target.longitude - from.longitude) * share);
    }
}
