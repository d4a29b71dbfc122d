/*
 * Writes a VisibleRegion to a Parcel as an int, four corner LatLngs and a LatLngBounds, and reads
 * them back in the same order. On reading, a BadParcelableException is printed and the region is
 * still built from whatever values were read.
 */
package map.overlay;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class VisibleRegionCreator implements Parcelable.Creator<VisibleRegion> {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The write order must match createFromParcel exactly, because the reader takes the values by
     * position.
     */
    public static void writeToParcel(VisibleRegion target, Parcel parcel, int flags) {
        parcel.writeInt(target.a());
        parcel.writeParcelable(target.nearLeft, flags);
        parcel.writeParcelable(target.nearRight, flags);
        parcel.writeParcelable(target.farLeft, flags);
        parcel.writeParcelable(target.farRight, flags);
        parcel.writeParcelable(target.latLngBounds, flags);
    }

    @Override
    public VisibleRegion createFromParcel(Parcel p) {
        // The leading int is read outside the try block, so a failure here is not caught.
        int version = p.readInt();
        LatLng nearLeft = null;
        LatLng nearRight = null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        // values read before a failure are kept, the rest stay null
        try {
            nearLeft = (LatLng) p.readParcelable(LatLng.class.getClassLoader());
            nearRight = (LatLng) p.readParcelable(LatLng.class.getClassLoader());
            farLeft = (LatLng) p.readParcelable(LatLng.class.getClassLoader());
            farRight = (LatLng) p.readParcelable(LatLng.class.getClassLoader());
            latLngBounds = (LatLngBounds) p.readParcelable(LatLngBounds.class.getClassLoader());
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }
        return new VisibleRegion(version, nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public VisibleRegion[] newArray(int size) {
        return new VisibleRegion[size];
    }
}
