/*
 * Writes LatLngBounds to a Parcel as an int followed by the southwest and northeast corners, and
 * reads them back in the same order.
 */
package map.overlay;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class LatLngBoundsCreator implements Parcelable.Creator<LatLngBounds> {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The write order must match createFromParcel, because the reader takes the values by
     * position.
     */
    public static void writeToParcel(LatLngBounds target, Parcel parcel, int flags) {
        parcel.writeInt(target.b());
        parcel.writeParcelable(target.southwest, flags);
        parcel.writeParcelable(target.northeast, flags);
    }

    @Override
    public LatLngBounds createFromParcel(Parcel p) {
        int version = p.readInt();
        LatLng southwest = null;
        LatLng northeast = null;
        // If a corner cannot be read, the exception is printed and the bounds are still built,
        // with any corner not yet read left null.
        try {
            southwest = (LatLng) p.readParcelable(LatLngBounds.class.getClassLoader());
            northeast = (LatLng) p.readParcelable(LatLngBounds.class.getClassLoader());
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }
        return new LatLngBounds(version, southwest, northeast);
    }

    @Override
    public LatLngBounds[] newArray(int size) {
        return new LatLngBounds[size];
    }

}
