package base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens a screen from a fragment, with transition options (such as a shared player view), and
 * hands its result to the callback once. The registration lives for this one launch only.
 */
object ActivityLauncher {

    private val nextKey = AtomicInteger()

    @JvmStatic
    fun launch(
        fragment: Fragment,
        intent: Intent,
        options: ActivityOptionsCompat?,
        callback: (ActivityResult) -> Unit
    ) {
        // The fragment's host activity keeps the registry (every AndroidX activity is its owner).
        val registry = (fragment.requireContext() as ActivityResultRegistryOwner).activityResultRegistry
        val key = "base.ActivityLauncher#" + nextKey.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        launcher = registry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            callback(result)
        }
        launcher.launch(intent, options)
    }
}
