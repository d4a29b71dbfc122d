/*
 * Dialog button listener that, on confirm, dials the string held in the shared reference as read
 * at click time; other buttons do nothing.
 */
package app.jsbridge

import com.blankj.utilcode.util.PhoneUtils
import dialog.AlertDialog
import kotlin.jvm.internal.Ref

class CopyTextCallback(private val textRef: Ref.ObjectRef<String>) : AlertDialog.ButtonListener {
    override fun onConfirm() {
        PhoneUtils.dial(textRef.element)
    }

    override fun onCancel() {}

    override fun onInput(et: String?) {}
}
