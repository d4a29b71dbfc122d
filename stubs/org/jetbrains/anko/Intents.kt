// Stand-in for anko's intent helpers and textColor (org.jetbrains.anko, not served).
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import java.io.Serializable

/** An intent for activity T carrying the pairs as extras. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    fillIntentArguments(Intent(this, T::class.java), params)

/** Puts each pair as an extra of its own type; an unknown type is refused. */
fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>): Intent {
    val extras = Bundle()
    for ((key, value) in params) {
        when (value) {
            null -> extras.putSerializable(key, null)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Double -> extras.putDouble(key, value)
            is Float -> extras.putFloat(key, value)
            is String -> extras.putString(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
    return intent.putExtras(extras)
}

/** The text colour; setting it sets the TextView's colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
