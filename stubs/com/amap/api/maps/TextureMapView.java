// Stand-in for com.amap.api.maps.TextureMapView (AMap 3D map SDK: served, but its native renderer
// cannot run here; see stubs/README.md). A blank view that holds the map's state.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a map lives in. It follows its host's lifecycle calls and draws nothing. */
public class TextureMapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.onViewCreated();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.onViewDestroyed();
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
