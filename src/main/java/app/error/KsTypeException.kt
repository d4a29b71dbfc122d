/*
 * Wraps a failure together with the d0_2 value it concerns.
 */
package app.error

import app.property.d0_2

@ExperimentalApi
class KsTypeException(
    val ksType: d0_2,
    cause: Throwable
) : RuntimeException(cause)
