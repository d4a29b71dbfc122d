/*
 * Abstract base over t1_2 whose a() only defers to the superclass.
 */
package map.overlay;

import com.amap.api.mapcore.util.t1_2;

public abstract class TileTaskBase extends t1_2 {
    @Override
    public void a() {
        super.a();
    }

}
