package views

import android.view.View

/** Hides the view; it keeps no space in the layout. */
fun View.hide() {
    visibility = View.GONE
}
