package launcher

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

private val nextKey = AtomicInteger()

/**
 * Opens [intent] from [activity] (an activity or fragment) and hands its result to [callback] once. The registration is
 * made for this one launch and dropped when the result has arrived, so it may be called at any
 * time (not only while the activity is being created).
 */
fun launchForResult(activity: ActivityResultRegistryOwner, intent: Intent, callback: (ActivityResult) -> Unit) {
    val key = "launcher.result#" + nextKey.incrementAndGet()
    var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register(
        key, ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher?.unregister()
        callback(result)
    }
    launcher.launch(intent)
}

/** [launchForResult] from this activity or fragment. */
fun ActivityResultRegistryOwner.startForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
    launchForResult(this, intent, callback)
}
