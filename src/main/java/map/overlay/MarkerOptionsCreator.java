/*
 * Rebuilds MarkerOptions from a Parcel by reading fields in a fixed order and passing each one to
 * a setter on MarkerOptions. Each read takes the next value in the parcel, so this order must
 * match the writer exactly; a single mismatch shifts every later field.
 */
package map.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class MarkerOptionsCreator implements Parcelable.Creator<MarkerOptions> {

    @Override
    public MarkerOptions createFromParcel(Parcel p) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.M((LatLng) p.readParcelable(LatLng.class
                .getClassLoader()));
        markerOptions.Y(p.readString());
        markerOptions.W(p.readString());
        // Java evaluates arguments left to right, so the first float read becomes the first
        // argument, and the same holds for the two ints below.
        markerOptions.c(p.readFloat(), p.readFloat());
        markerOptions.T(p.readInt(), p.readInt());
        // Eight flags are read into a fixed-size array; Parcel.readBooleanArray throws if the
        // written array length is not eight.
        boolean[] options = new boolean[8];
        p.readBooleanArray(options);
        markerOptions.Z(options[0]);
        markerOptions.h(options[1]);
        markerOptions.S(options[2]);
        markerOptions.Q(options[3]);
        markerOptions.e(options[4]);
        markerOptions.A(options[5]);
        markerOptions.f(options[6]);
        markerOptions.V(options[7]);
        // The string is assigned straight to the field rather than through a setter.
        markerOptions.a = p.readString();
        markerOptions.K(p.readInt());
        markerOptions.z(p.readArrayList(BitmapDescriptor.class.getClassLoader()));
        markerOptions.a0(p.readFloat());
        markerOptions.b(p.readFloat());
        markerOptions.g(p.readInt());
        markerOptions.O(p.readFloat());
        BitmapDescriptor bitmapDescriptor = (BitmapDescriptor) p.readParcelable(BitmapDescriptor.class.getClassLoader());
        // A missing descriptor leaves whatever icon MarkerOptions already holds instead of setting
        // null.
        if (bitmapDescriptor != null) {
            markerOptions.y(bitmapDescriptor);
        }
        return markerOptions;
    }

    @Override
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }

}
