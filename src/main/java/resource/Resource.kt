package resource

/**
 * The outcome of one request a post screen observes: its data, or the failure.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T?) : Resource<T>()

    data class Error(val message: String?) : Resource<Nothing>()
}
