package app.location;

import android.content.Context;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * One-shot position for the web pages' location bridge: the device position from the map SDK,
 * turned into province, city, district and address by a reverse geocode. Without a position the
 * callback gets null; a failed geocode still gives the coordinates.
 */
public class LocationClient {

    /**
     * A located position; the place names are null where the geocode gave none.
     */
    public static class LocationInfo {
        public double latitude;
        public double longitude;
        public String province;
        public String city;
        public String district;
        public String address;
    }

    public interface Callback {
        void onLocation(@Nullable LocationInfo info);
    }

    private final Context context;

    private LocationClient(Context context) {
        this.context = context;
    }

    public static LocationClient from(Context context) {
        return new LocationClient(context);
    }

    public void getLocation(final Callback callback) {
        LatLng position = AMap.deviceLocation();
        if (position == null) {
            callback.onLocation(null);
            return;
        }
        final LocationInfo info = new LocationInfo();
        info.latitude = position.latitude;
        info.longitude = position.longitude;
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // 1000 is the SDK's success code; on any other the coordinates go out alone.
                if (code == 1000 && result != null && result.getRegeocodeAddress() != null) {
                    RegeocodeAddress address = result.getRegeocodeAddress();
                    info.province = address.getProvince();
                    info.city = address.getCity();
                    info.district = address.getDistrict();
                    info.address = address.getFormatAddress();
                }
                callback.onLocation(info);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(info.latitude, info.longitude), 200,
                GeocodeSearch.AMAP));
    }
}
