package state

/**
 * The outcome of one request the politics screen observes: its data, or the failure.
 */
sealed class RequestState<out T> {

    data class Success<out T>(val data: T?) : RequestState<T>()

    data class Error(val message: String?) : RequestState<Nothing>()
}
