/*
 * Rebuilds a LatLng from a Parcel.
 */
package map.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class LatLngCreator implements Parcelable.Creator<LatLng> {
	public static final int DEFAULT_FLAGS = 0;

	@Override
	public LatLng createFromParcel(Parcel parcel) {
		// The parcel holds longitude first and latitude second, while the constructor takes them
		// the other way round.
		double longitude = parcel.readDouble();
		double latitude = parcel.readDouble();
		return new LatLng(latitude, longitude);
	}

	@Override
	public LatLng[] newArray(int size) {
		return new LatLng[size];
	}
}
