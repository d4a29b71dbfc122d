package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Asks for runtime permissions and tells the caller how it went, and checks the permission to
 * draw over other apps (the floating player).
 */
object PermissionHelper {

    /**
     * How a request ended, as the real-name screen reads it: onDenied() when the permissions are
     * granted (it goes on), onResult(false) when they are refused (it closes), onNeverAskAgain()
     * when they are refused for good (the system no longer asks).
     */
    interface PermissionCallback {
        fun onResult(granted: Boolean)
        fun onDenied()
        fun onNeverAskAgain()
    }

    /**
     * Asks for permissions, named for the user by name. All granted: onDenied(). Refused:
     * onResult(false), or onNeverAskAgain() with a hint to allow it in the settings when the
     * system will not ask again.
     */
    fun requestPermission(activity: Activity, name: String, callback: PermissionCallback, vararg permissions: String) {
        RxPermissions(activity).request(*permissions).subscribe { granted ->
            if (granted) {
                callback.onDenied()
            } else if (permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                Toast.makeText(activity, "请在设置中开启" + name + "权限", Toast.LENGTH_SHORT).show()
                callback.onNeverAskAgain()
            } else {
                callback.onResult(false)
            }
        }
    }

    /**
     * True when the app may draw over other apps. Otherwise the system page to allow it opens and
     * the answer is false.
     */
    fun checkOverlayPermission(context: Context): Boolean {
        if (Settings.canDrawOverlays(context)) {
            return true
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return false
    }
}
