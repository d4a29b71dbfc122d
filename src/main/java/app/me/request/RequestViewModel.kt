/*
 * Turns a suspend call on a shared RequestContext into a cold Flow of RequestResult states.
 * Collecting emits Loading first when asked, then Success or Error depending on isSuccess, turns
 * any thrown exception into Error, and finally posts Completed to resultLiveData. The upstream
 * runs on Dispatchers.IO, and requestWithValue emits a caller-supplied value instead of the
 * response.
 */
package app.me.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Dispatchers

import com.dravator.basic.common.base.BaseResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

open class RequestViewModel : ViewModel() {

    /**
     * # ==============================================================
     * # @功能描述 请求完成回调
     * #
     * #
     * # ==============================================================
     */
    val resultLiveData: MutableLiveData<RequestResult.Completed> = MutableLiveData()

    /**
     * # ==============================================================
     * # @功能描述 请求上下文封装
     * #
     * #
     * # ==============================================================
     */
    val requestContext: RequestContext by lazy { RequestContext() }

    fun <T : BaseResponse> request(
        showLoading: Boolean = true,
        postCompleted: Boolean = true,
        request: suspend RequestContext.() -> T
    ): Flow<RequestResult<T>> = flow<RequestResult<T>> {
            // The lambda runs with requestContext as receiver, the same lazily created instance
            // for every request of this view model.
            val response = requestContext.request()
            if (response.isSuccess()) emit(RequestResult.Success(response))
            else emit(RequestResult.Error(message = response.msg))
        }.onStart {
            if (showLoading) emit(RequestResult.Loading)
        }.catch {
            // Placed after onStart, this also covers that stage, so the collector gets an Error
            // instead of an exception.
            emit(RequestResult.Error(throwable = it))
        }.onCompletion {
            // postValue is used because this runs on the IO thread; it fires after success, error
            // or cancellation alike.
            if (postCompleted) resultLiveData.postValue(RequestResult.Completed)
        }.flowOn(Dispatchers.IO)

    fun <T> requestWithValue(
        showLoading: Boolean = true,
        postCompleted: Boolean = true,
        value: T,
        request: suspend RequestContext.() -> BaseResponse
    ): Flow<RequestResult<T>> = flow<RequestResult<T>> {
        val response = requestContext.request()
        if (response.isSuccess()) emit(RequestResult.Success(value))
        else emit(RequestResult.Error(message = response.msg))
    }.onStart {
        if (showLoading) emit(RequestResult.Loading)
    }.catch {
        emit(RequestResult.Error(throwable = it))
    }.onCompletion {
        if (postCompleted) resultLiveData.postValue(RequestResult.Completed)
    }.flowOn(Dispatchers.IO)

}
