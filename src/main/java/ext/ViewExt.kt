package ext

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Takes the view out of the layout. */
fun View.gone() {
    visibility = View.GONE
}

/**
 * The back button of an embedded (non-fullscreen) player has nothing to go back to, so it is
 * taken away.
 */
fun View.hanldeBackButton() {
    gone()
}

/** Shows the given drawable resource. */
fun ImageView.setImageRes(@DrawableRes res: Int) {
    setImageResource(res)
}
