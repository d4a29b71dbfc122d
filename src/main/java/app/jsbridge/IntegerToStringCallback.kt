/*
 * Sends the integer's text to the callback; a null input becomes the text "null", and the result
 * is always null.
 */
package app.jsbridge

import callback.DataCallback

class IntegerToStringCallback(private val callback: DataCallback?) : (Int?) -> String? {

    override fun invoke(p1: Int?): String? {
       callback?.onResult(p1.toString())
       return null
    }

}
