/*
 * An Android input filter that rejects an edit by returning the replaced text. It rejects results
 * that start with a dot, or that have a leading zero not followed by a dot.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {

    override fun filter(
      source: CharSequence,
      start: Int,
      end: Int,
      dest: Spanned,
      dstart: Int,
      dend: Int
    ): CharSequence {

        val dStart = dest.subSequence(0, dstart)
        val dEnd = dest.subSequence(dend, dest.length)
        val result = "$dStart$source$dEnd"
        val destSegment = dest.subSequence(dstart, dend)

        if (result.indexOf(".") == 0) {
            return destSegment
        }

        if (result.startsWith("0") && !result.startsWith("0.") && result != "0") {
            return destSegment
        }

        // It also rejects results with more than decimalDigits digits after the dot. For example,
        // "1.234" has index 1 and length 5, and 1+2+2=5 <= 5, so it is rejected; "1.23" has length
        // 4 and passes.
        val index = result.indexOf(".")
        // 验证小数点之后的位数
        if (index >= 0 && index + decimalDigits + 2 <= result.length) {
            return destSegment
        }

        return source
    }

    companion object {
        val decimalDigits = 2
    }
}
