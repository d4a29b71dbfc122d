/*
 * Rebuilds a Tile from a Parcel by reading width, height, an int and a byte array in that order.
 * The raw Parcelable.Creator methods pass their work to the typed helpers.
 */
package map.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.Tile;

public class TileCreator implements Parcelable.Creator {

	public Tile readTile(Parcel parcel) {
		int width = parcel.readInt();
		int height = parcel.readInt();
		int length = parcel.readInt();
		byte[] data = parcel.createByteArray();
		return new Tile(width, height, length, data);
	}

	public Tile[] newTileArray(int length) {
		return new Tile[length];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readTile(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newTileArray(size);
	}

}
