package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dravator.basic.dao.model.response.priralor.GyQmpCaseStat
import com.dravator.basic.dao.model.response.priralor.GyQmpEventBean
import sdk.GyQmpManager
import state.RequestState

/**
 * Data of the PriraLor politics home: a page of events, the header's case statistics and the
 * follow counts of listed events. All of it is served by the PriraLor SDK under its licence; a
 * request made without one ends in an error. Every request that ends is told through the finish
 * state, so the screen can stop its refresh.
 */
class GyQmpPoliticsViewModel : ViewModel() {

    private val finishState = MutableLiveData<Boolean>()

    fun getFinishState(): LiveData<Boolean> = finishState

    fun getEventList(pageNum: Int): LiveData<RequestState<GyQmpEventBean.Page>> = request("event list, page $pageNum")

    fun getCaseStat(): LiveData<RequestState<GyQmpCaseStat>> = request("case statistics")

    fun getEventFollowNums(ids: List<String>): LiveData<RequestState<List<GyQmpEventBean.FollowNum>>> =
        request("follow counts of ${ids.size} events")

    private fun <T> request(what: String): LiveData<RequestState<T>> {
        val result = MutableLiveData<RequestState<T>>()
        // The SDK answers nothing until its licence is granted.
        if (!GyQmpManager.getInstance().isLicensed) {
            result.value = RequestState.Error("no PriraLor licence for the $what")
            finishState.value = true
        }
        return result
    }
}
