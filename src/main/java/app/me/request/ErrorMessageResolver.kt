package app.me.request

import java.io.IOException

/**
 * Turns a failed request's throwable into the text [RequestResult.Error] shows when the server
 * gave no message.
 */
object ErrorMessageResolver {

    fun resolve(throwable: Throwable?): String = when {
        throwable == null -> ""
        // A network failure's own text names hosts and sockets; the user gets a plain hint.
        throwable is IOException -> "网络异常，请检查网络"
        else -> throwable.message ?: ""
    }
}
