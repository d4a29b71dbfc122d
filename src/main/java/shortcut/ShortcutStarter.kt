/*
 * Shortcut callback that starts a LaunchAction with its stored context.
 */
package shortcut

import android.content.Context
import app.launch.LaunchAction

class ShortcutStarter(val context: Context) : ShortcutCallback {
    override fun run() {
        LaunchAction(context).start()
    }
}
