/*
 * Dialog button listener whose confirm button creates a shortcut through ShortcutHelper with the
 * stored context; cancel and input do nothing.
 */
package app.jsbridge

import android.content.Context
import dialog.AlertDialog
import shortcut.ShortcutHelper

class CacheClearListener(private val context: Context) : AlertDialog.ButtonListener {
    override fun onConfirm() {
        ShortcutHelper.getInstance().createShortcut(context)
    }

    override fun onCancel() {}

    override fun onInput(et: String?) {}
}
