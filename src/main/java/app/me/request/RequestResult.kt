/*
 * Models the states of a network request: Success with possibly null data, Error with optional
 * message, throwable and code, and the object states Loading and Completed. Error can resolve its
 * text and show it as a toast.
 */
package app.me.request

import android.text.TextUtils

import app.util.ToastUtils2

/**
 * # ==============================================================
 * # @功能描述 请求结果回调
 * #
 * #
 * # ==============================================================
 */
sealed class RequestResult<out R> {

    data class Success<out T>(val data: T?) : RequestResult<T>()
    data class Error(
        val message: String? = "",
        val throwable: Throwable? = null,
        val code: Int? = null
    ) : RequestResult<Nothing>() {
        /**
         * A null or empty message falls back to ErrorMessageResolver on the throwable, so
         * message!! is only reached for non-empty text.
         */
        fun resolveMessage(): String = if (TextUtils.isEmpty(message)) {
            ErrorMessageResolver.resolve(throwable)
        } else message!!

        fun showToast() {
            val errorMessage = resolveMessage()
            if (!TextUtils.isEmpty(errorMessage)) ToastUtils2.show(errorMessage)
        }
    }

    object Loading : RequestResult<Nothing>()

    object Completed : RequestResult<Nothing>()

}
