/*
 * Wraps a failure together with the list of d0_2 values involved.
 */
package app.error

import app.property.d0_2

@ExperimentalApi
class KsTypesException(
    val ksTypes: List<d0_2>,
    cause: Throwable
) : RuntimeException(cause)
