package app.result

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens a screen and runs a callback when it answers, from any screen or fragment, without the
 * caller registering for results beforehand. Each launch registers once with the screen's result
 * registry and unregisters when the answer comes.
 */
object ActivityResultHelper {

    private val nextKey = AtomicInteger()

    /** Runs callback with the answer's data only when the opened screen answers RESULT_OK. */
    fun launch(activity: ComponentActivity, intent: Intent, callback: (Intent?) -> Unit) {
        start(activity, intent) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                callback(result.data)
            }
        }
    }

    /** Runs callback with whatever the opened screen answers, cancelled included. */
    @JvmStatic
    fun startForResult(fragment: Fragment, intent: Intent, callback: (ActivityResult) -> Unit) {
        start(fragment.requireActivity(), intent, callback)
    }

    private fun start(activity: ComponentActivity, intent: Intent, callback: (ActivityResult) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "ActivityResultHelper#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(intent)
    }
}
