package shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.os.Build
import android.net.Uri
import android.provider.Settings
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * <p>快捷方式管理</p>
 */
abstract class ShortcutController {

    /**
     * Unlike createShortcut, this takes no Context, so implementations supply their own.
     */
    open fun addShortcut(pinned: Boolean, iconId: Int, callback: ShortcutCallback) {}

    abstract fun setEnabled(isActive: Boolean)

    open fun createShortcut(context: Context, iconId: Int, callback: ShortcutCallback) {}

    /**
     * Told whether the launcher took the shortcut; resultCode is the launcher's own.
     */
    open fun onCreateResult(success: Boolean, resultCode: Int, executor: ShortcutCallback) {}

    /**
     * The launcher can't pin shortcuts for this app until the user allows it in settings.
     */
    open fun onPermissionRequired(context: Context, resultCode: Int, executor: ShortcutCallback) {}

    open fun onPermissionDenied(context: Context, resultCode: Int, executor: ShortcutCallback) {}
}

/**
 * The same helper under the name the wallet code gives it.
 */
typealias ShortcutManager = ShortcutHelper

/**
 * <p>桌面快捷方式</p>
 * Pins home-screen shortcuts through the launcher and tells the caller's ShortcutController how
 * it went: a shortcut whose id is already pinned is updated instead (setEnabled), a launcher that
 * can't pin asks for the permission (onPermissionRequired / onPermissionDenied), otherwise
 * onCreateResult gets whether the launcher took the request.
 */
class ShortcutHelper private constructor() {

    companion object {
        /**
         * 1: the launcher took the request; 0: it refused it; -1: it can't pin for this app.
         */
        const val RESULT_REQUESTED = 1
        const val RESULT_REFUSED = 0
        const val RESULT_UNSUPPORTED = -1

        private val instance = ShortcutHelper()

        @JvmStatic
        fun getInstance(): ShortcutHelper = instance
    }

    fun requestPinShortcut(context: Context, shortcutInfo: ShortcutInfoCompat, callback: ShortcutController) {
        val retry = object : ShortcutCallback {
            override fun run() {
                requestPinShortcut(context, shortcutInfo, callback)
            }
        }
        // A shortcut pinned before under the same id is only refreshed.
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        if (pinned.any { it.id == shortcutInfo.id }) {
            callback.setEnabled(ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo)))
            return
        }
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            callback.onPermissionRequired(context, RESULT_UNSUPPORTED, retry)
            callback.onPermissionDenied(context, RESULT_UNSUPPORTED, retry)
            return
        }
        val requested = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
        callback.onCreateResult(requested, if (requested) RESULT_REQUESTED else RESULT_REFUSED, retry)
    }

    fun addShortcut(context: Context, shortcutInfo: ShortcutInfoCompat, callback: ShortcutController) {
        requestPinShortcut(context, shortcutInfo, callback)
    }

    /**
     * Pins a shortcut that opens the app, with its name and icon. Launchers pin shortcuts from
     * Android 8 on; before that nothing is made.
     */
    fun createShortcut(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val manager = context.getSystemService(android.content.pm.ShortcutManager::class.java) ?: return
        if (!manager.isRequestPinShortcutSupported) {
            return
        }
        val appInfo = context.applicationInfo
        val builder = ShortcutInfo.Builder(context, context.packageName + ".launch")
            .setShortLabel(context.packageManager.getApplicationLabel(appInfo))
            .setIntent(launch.setAction(Intent.ACTION_MAIN))
        if (appInfo.icon != 0) {
            builder.setIcon(Icon.createWithResource(context, appInfo.icon))
        }
        manager.requestPinShortcut(builder.build(), null)
    }

    /**
     * Opens this app's page in the system settings, where the shortcut permission is.
     */
    fun openPermissionSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun openSettings(context: Context) {
        openPermissionSetting(context)
    }
}
