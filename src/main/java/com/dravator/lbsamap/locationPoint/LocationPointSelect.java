package com.dravator.lbsamap.locationPoint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.amap.api.maps.model.LatLng;
import com.dravator.lbsamap.R;

import app.location.ui.LocationPointFragment;

/**
 * 地图选点: hosts the point picker (LocationPointFragment) under a title bar. Confirm hands the
 * chosen place back to the caller under RESULT_POINT_KEY; back or cancel returns nothing.
 */
public class LocationPointSelect extends AppCompatActivity {

    public static final String BUNDLE_CONFIG_KEY = "BUNDLE_CONFIG_KEY";
    public static final String RESULT_POINT_KEY = "RESULT_POINT_KEY";

    public LocationPointFragment pointFragment;

    /**
     * Opens the picker; the caller reads the result in onActivityResult with its requestCode.
     */
    public static void start(Activity activity, LocationPageConfig config, int requestCode) {
        Intent intent = new Intent(activity, LocationPointSelect.class);
        intent.putExtra(BUNDLE_CONFIG_KEY, config);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picker is declared in the layout rather than added by a transaction: it asks for the
     * location permission while its view is made, which adds the permission helper's own fragment
     * at once, and that can't happen inside another transaction. The factory hands it the page
     * config before it is created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        final Parcelable config = getIntent().getParcelableExtra(BUNDLE_CONFIG_KEY);
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                Fragment fragment = super.instantiate(classLoader, className);
                if (fragment instanceof LocationPointFragment) {
                    Bundle args = new Bundle();
                    args.putParcelable(BUNDLE_CONFIG_KEY, config);
                    fragment.setArguments(args);
                }
                return fragment;
            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_point_select);
        pointFragment = (LocationPointFragment) getSupportFragmentManager().findFragmentById(R.id.fl_location_point);
        findViewById(R.id.tv_location_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_location_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * Without a chosen place the picker stays open.
     */
    public void confirm() {
        LocationPointEntity point = pointFragment == null ? null : pointFragment.getSelectedItem();
        if (point == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(RESULT_POINT_KEY, point);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * What the picker shows: the list's colour, the search radius (searchTimeout, 0 for the
     * default), the empty-list layout, whether a list entry can be chosen, and where the map
     * opens (null for the device position). Zero and null mean unset.
     */
    public static class LocationPageConfig implements Parcelable {

        @ColorRes
        private int itemColorRes;
        private long searchTimeout;
        @LayoutRes
        private int emptyLayoutRes;
        private boolean selectionEnabled;
        private LatLng centerLatLng;

        public LocationPageConfig() {
        }

        protected LocationPageConfig(Parcel in) {
            itemColorRes = in.readInt();
            searchTimeout = in.readLong();
            emptyLayoutRes = in.readInt();
            selectionEnabled = in.readByte() != 0;
            centerLatLng = in.readParcelable(LatLng.class.getClassLoader());
        }

        public int getItemColorRes() {
            return itemColorRes;
        }

        public LocationPageConfig setItemColorRes(int itemColorRes) {
            this.itemColorRes = itemColorRes;
            return this;
        }

        public long getSearchTimeout() {
            return searchTimeout;
        }

        public LocationPageConfig setSearchTimeout(long searchTimeout) {
            this.searchTimeout = searchTimeout;
            return this;
        }

        public int getEmptyLayoutRes() {
            return emptyLayoutRes;
        }

        public LocationPageConfig setEmptyLayoutRes(int emptyLayoutRes) {
            this.emptyLayoutRes = emptyLayoutRes;
            return this;
        }

        public boolean isSelectionEnabled() {
            return selectionEnabled;
        }

        public LocationPageConfig setSelectionEnabled(boolean selectionEnabled) {
            this.selectionEnabled = selectionEnabled;
            return this;
        }

        public LatLng getCenterLatLng() {
            return centerLatLng;
        }

        public LocationPageConfig setCenterLatLng(LatLng centerLatLng) {
            this.centerLatLng = centerLatLng;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(itemColorRes);
            dest.writeLong(searchTimeout);
            dest.writeInt(emptyLayoutRes);
            dest.writeByte((byte) (selectionEnabled ? 1 : 0));
            dest.writeParcelable(centerLatLng, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LocationPageConfig> CREATOR = new Creator<LocationPageConfig>() {
            @Override
            public LocationPageConfig createFromParcel(Parcel in) {
                return new LocationPageConfig(in);
            }

            @Override
            public LocationPageConfig[] newArray(int size) {
                return new LocationPageConfig[size];
            }
        };
    }
}
