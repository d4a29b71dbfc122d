/*
 * Gets the device location for a web bridge caller and asks for coarse and fine location
 * permission when needed. requestLocation goes through LocationHelper and hands back bare
 * coordinates, and it restarts itself once permission is granted. requestLocationPermission asks
 * for permission first through RxPermissions, then fills an XhJsLocationBean from LocationClient.
 * On denial both paths still invoke the callback with an empty result, show a toast and open the
 * settings screen. Permission results are observed on the main thread, so the callbacks run there.
 */
package app.jsbridge2

import android.Manifest
import android.app.Activity
import android.location.Address
import app.location.LocationClient
import app.util.ToastUtils2
import com.dravator.basic.common.location.LocationHelper
import com.dravator.basic.dao.model.others.jsbridge.XhJsLocationBean
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import com.tbruyelle.rxpermissions2.RxPermissions

class LocationBridge {

    companion object {

        /**
         * The callback gets 0.0, 0.0 when permission is denied or no address is found, so a caller
         * cannot tell these cases apart from a real fix at those coordinates.
         */
        fun requestLocation(activity: Activity, callback: (latitude: Double, longitude: Double) -> Unit) {
            LocationHelper.getInstance().locate(
                activity,
                object : LocationHelper.Callback {
                    // The explanation dialog stays up while the system permission prompt is shown,
                    // and it is dismissed as soon as a result arrives.
                    override fun onPermissionRequired() {
                        val dialog = PermissionApplyInformDialog(
                            activity, "应用权限使用说明", "应用获取您的位置权限用于获取定位信息"
                        )
                        dialog.show()
                        RxPermissions(activity)
                            .request(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { permitted ->
                                dialog.dismiss()
                                if (permitted) {
                                    // Restarts the whole flow with the same callback, so
                                    // LocationHelper locates again now that permission has been
                                    // granted.
                                    requestLocation(activity, callback)
                                } else {
                                    callback.invoke(0.0, 0.0)
                                    ToastUtils2.showShort("暂无定位权限")
                                    LocationHelper.getInstance().openSettings(activity)
                                }
                            }

                    }

                    // A null address is reported as 0.0, 0.0, just like a denial.
                    override fun onLocated(address: Address?) {
                        if (address != null) {
                            callback.invoke(address.latitude, address.longitude)
                        } else {
                            callback.invoke(0.0, 0.0)
                        }
                    }
                }
            )
        }

        /**
         * Unlike requestLocation, this asks for permission on every call. requestEachCombined
         * merges both permissions into one result, which is granted only when both are granted.
         */
        fun requestLocationPermission(
            activity: Activity,
            callback: (XhJsLocationBean) -> Unit,
        ) {
            RxPermissions(activity)
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    if (permission.granted) {
                        LocationClient.from(activity)
                            .getLocation { info ->
                                val bean = XhJsLocationBean()
                                // Missing coordinates become empty strings rather than null. The
                                // address parts stay null when info is null.
                                bean.longitude = info?.longitude?.toString() ?: ""
                                bean.latitude = info?.latitude?.toString() ?: ""
                                bean.provinces = info?.province
                                bean.city = info?.city
                                bean.area = info?.district
                                bean.address = info?.address
                                bean.parameter = ""
                                callback.invoke(bean)
                            }
                    } else {
                        // A blank bean is sent first, so the caller still gets an answer before
                        // the settings screen opens.
                        callback.invoke(XhJsLocationBean())
                        ToastUtils2.showShort("暂无定位权限")
                        LocationHelper.getInstance().openSettings(activity)
                    }
                }

        }
    }

}
