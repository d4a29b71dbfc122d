/*
 * Holds one picked place as plain fields with getters and setters, and carries it across screens
 * as a Parcelable: writeToParcel writes the five strings and then the two coordinates, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor when a
 * receiver rebuilds the object.
 */
package com.dravator.lbsamap.locationPoint;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place in the point picker's list: name, address line, its province, city and district, and
 * its coordinates. It is what the picker hands back to its caller.
 */
public class LocationPointEntity implements Parcelable {

    private String title;
    private String snippet;
    private String cityName;
    private String adName;
    private String provinceName;
    /**
     * Coordinates that are never set stay 0.0, so such a place reads as latitude 0, longitude 0.
     */
    private double latitude;
    private double longitude;

    public LocationPointEntity() {
    }

    /**
     * The reads must match writeToParcel one for one; adding or moving a field on only one side
     * shifts every later value into the wrong field.
     */
    protected LocationPointEntity(Parcel in) {
        title = in.readString();
        snippet = in.readString();
        cityName = in.readString();
        adName = in.readString();
        provinceName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeString(provinceName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The Parcelable mechanism finds this static CREATOR field to rebuild the place, for example
     * when a caller of the picker reads RESULT_POINT_KEY from the result Intent.
     */
    public static final Creator<LocationPointEntity> CREATOR = new Creator<LocationPointEntity>() {
        @Override
        public LocationPointEntity createFromParcel(Parcel in) {
            return new LocationPointEntity(in);
        }

        @Override
        public LocationPointEntity[] newArray(int size) {
            return new LocationPointEntity[size];
        }
    };
}
