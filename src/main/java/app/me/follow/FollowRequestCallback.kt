package app.me.follow

import app.network.BaseObserver
import com.dravator.basic.dao.model.response.appService.FollowItem
import com.dravator.basic.me.activity.PersonFollowActivity

/**
 * Type 0 redraws the row in the recommend list and any other value the search list. position is
 * the index captured when the request was sent. A failed request puts item back as it was before
 * the tap, with isEachOther as it was then.
 */
class FollowRequestCallback(
    private val type: Int,
    private val fragment: PersonFollowFragment,
    private val position: Int,
    private val activity: PersonFollowActivity,
    private val item: FollowItem,
    private val isEachOther: Int
) : BaseObserver<Any>() {

    override fun showToast(msg: String?) {
        // Dismissing here as well closes the loading dialog on every path that shows a toast, not
        // only on success.
        super.showToast(msg)
        item.isFollow = !item.isFollow
        item.isEachOther = isEachOther
        item.fansNum = if (item.isFollow) item.fansNum + 1 else item.fansNum - 1
        activity.dismissLoadingDialog()
    }

    override fun onSuccess(any: Any) {
        // 接口成功，只刷新当前 item（局部刷新）
        if (type == 0) {
            fragment.recommendAdapter.notifyItemChanged(position)
        } else {
            fragment.searchAdapter.notifyItemChanged(position)
        }
        activity.dismissLoadingDialog()
    }
}
