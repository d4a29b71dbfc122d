package extensions

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** One line ending in "..." when [single]; otherwise the text may wrap freely again. */
fun TextView.limitToSingleLine(single: Boolean) {
    if (single) {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    } else {
        maxLines = Int.MAX_VALUE
        ellipsize = null
    }
}

fun View.setBackgroundRes(@DrawableRes res: Int) {
    setBackgroundResource(res)
}

/** Colours the text. */
fun TextView.tintTextColor(@ColorInt color: Int) {
    setTextColor(color)
}
