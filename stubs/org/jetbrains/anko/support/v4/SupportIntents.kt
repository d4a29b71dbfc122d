// Stand-in for anko's Fragment intent helper (org.jetbrains.anko.support.v4, not served).
package org.jetbrains.anko.support.v4

import android.content.Intent
import androidx.fragment.app.Fragment
import org.jetbrains.anko.fillIntentArguments

/** An intent for activity T from a fragment, carrying the pairs as extras. */
inline fun <reified T : Any> Fragment.intentFor(vararg params: Pair<String, Any?>): Intent =
    fillIntentArguments(Intent(requireContext(), T::class.java), params)
