package viewtint

import android.widget.TextView
import androidx.annotation.ColorInt

/** Colours a label's text (its background is set on its own). */
fun setTint(textView: TextView, @ColorInt color: Int) {
    textView.setTextColor(color)
}
