/*
 * Pairs a LatLng with a weight and with a DoublePoint derived from it by x3_2.K, which
 * QuadTreeNode uses to place the item.
 */
package map.overlay;

import app.map.geo.DoublePoint;
import com.amap.api.mapcore.util.x3_2;
import com.amap.api.maps.model.LatLng;

public class WeightedLatLng {
    public static final double DEFAULT_WEIGHT = 1.0d;

    public DoublePoint point;
    public final LatLng latLng;
    public final double weight;

    public DoublePoint getPoint() {
        return point;
    }


    public WeightedLatLng(LatLng latLng) {
        this(latLng, DEFAULT_WEIGHT);
    }

    public WeightedLatLng(LatLng latLng, double weight) {
        if (latLng == null) {
            throw new IllegalArgumentException("latLng can not null");
        }
        this.latLng = latLng;
        this.point = x3_2.K(latLng);
        // Negative or NaN weights fall back to 1.0, while zero is kept: -2 becomes 1.0, but 0
        // stays 0.
        if (weight >= 0.0d) {
            this.weight = weight;
        } else {
            this.weight = DEFAULT_WEIGHT;
        }
    }
}
