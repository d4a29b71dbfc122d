package app.error

import kotlin.RequiresOptIn

/**
 * An experimental API implies that the signature or behavior of
 * the declared element can be changed at any moment.
 */
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    message = "This API is experimental." +
      "It may be changed in the future without notice or might be removed."
)
/**
 * BINARY retention keeps this marker in class files but not at runtime.
 */
annotation class ExperimentalApi
