package shortcut

import android.content.Context

/**
 * <p>快捷方式管理</p>
 */
abstract class ShortcutController {

    /**
     * Unlike createShortcut, this takes no Context, so implementations supply their own.
     */
    abstract fun addShortcut(pinned: Boolean, iconId: Int, callback: ShortcutCallback)

    abstract fun setEnabled(isActive: Boolean)

    abstract fun createShortcut(context: Context, iconId: Int, callback: ShortcutCallback)
}
