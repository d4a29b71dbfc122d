package shortcut

/**
 * An action a shortcut result hands on, run when the caller decides to carry it out (for example
 * [ShortcutStarter], which opens the app's start screen).
 */
interface ShortcutCallback {
    fun run()
}
