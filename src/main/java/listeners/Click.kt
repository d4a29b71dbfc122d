package listeners

import android.view.View

/** Runs [action] on each tap of the view. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
