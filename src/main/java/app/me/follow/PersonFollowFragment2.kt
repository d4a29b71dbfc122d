/*
 * Shows a paged list of the users followed by the person whose m2oId was passed in, and lets the
 * viewer open a user's home page or toggle following them. getData fetches one page using the
 * inherited pageNum and the host activity's search key, then either replaces or extends the
 * adapter data; refresh, load-more, reloadFromFirstPage and onRefresh() all end in it. A follow
 * toggle changes the item locally first, then sends the request, and undoes the change if the
 * observer's showToast callback runs. The host must be a PersonFollowActivity, because both
 * network methods cast the activity to it.
 */
package app.me.follow

import android.os.Bundle
import android.view.View
import app.api2.AppServerApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.me.adapter.FollowAdapter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.news.list.BaseRecyclerFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.params.appService.FollowParam
import com.dravator.basic.dao.model.response.appService.FollowItem
import com.dravator.basic.dao.model.response.appService.FollowItemBean
import com.dravator.basic.me.R
import com.dravator.basic.me.activity.PersonFollowActivity
import com.dravator.basic.me.databinding.FragmentFollowBinding
import androidx.recyclerview.widget.RecyclerView

class PersonFollowFragment2 : BaseRecyclerFragment<FragmentFollowBinding>() {

    /**
     * A missing argument gives an empty string, so the request in getData never receives a null
     * id.
     */
    val m2oId: String by lazy {
        arguments?.getString("m2oId") ?: ""
    }
    val isSelf: Int? by lazy { arguments?.getInt("isSelf") }
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        getData()

        adapter.setOnItemClickListener { r, view, i ->
            navigateToPersonHome(r, view, i)

        }

        adapter.setOnItemChildClickListener { r, view, i ->
            onFollowClick(r, view, i)
        }
    }

    /**
     * isSelf is read from the arguments at the moment the adapter is created.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return FollowAdapter(1, isSelf)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        getData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        getData()
    }

    // The clicked item is taken from the fragment's own adapter
    private fun navigateToPersonHome(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as FollowItem
        val m2oId = bean.m2oId
        ARouter.getInstance().build("/me/PersonHomeActivity")
            .withInt("m2oId", m2oId).navigation()
    }



    private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks on the follow button act; any other child view click is ignored.
        if (view.id == R.id.tv_follow) {
            val item = adapter.data[position] as FollowItem
            val isEachOther = item.isEachOther
            // The new state is derived from isEachOther, not from isFollow: with isEachOther 0 and
            // fansNum 10, the item becomes isFollow true, isEachOther 1 and fansNum 11.
            val isFollow = item.isEachOther == 0
            item.isFollow = isFollow
            item.isEachOther = if (isFollow) 1 else 0
            item.fansNum = if (isFollow) {
                item.fansNum.plus(1)
            } else {
                item.fansNum.minus(1)
            }
            // The value captured before the toggle is passed along so that the rollback can
            // restore it exactly.
            updateFollowStatus(item,position, isEachOther)
        }
    }

    fun updateFollowStatus(followItem: FollowItem, position: Int, isEachOther: Int) {
        // The cast throws if the fragment sits in any other activity; the loading dialog opened
        // here is closed in both callbacks below.
        val activity = activity as PersonFollowActivity
        activity.showLoadingDialog()
        val followParam = FollowParam()
        followParam.m2oId = followItem.m2oId.toString()
        // This sends the state the item was just toggled to, not its previous state.
        followParam.isFollowed = if (followItem.isFollow) 1 else 0
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .follow(followParam)
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any) {
                    adapter.notifyItemChanged(position)
                    activity.dismissLoadingDialog()
                }

                override fun showToast(message: String?) {
                    super.showToast(message)
                    // Inverts the optimistic toggle: from isFollow true and fansNum 11, reverted
                    // is false, so fansNum drops back to 10 and isEachOther returns to its saved
                    // value.
                    val reverted = !followItem.isFollow
                    followItem.isFollow = reverted
                    followItem.isEachOther = isEachOther
                    followItem.fansNum = if (reverted) {
                        followItem.fansNum.plus(1)
                    } else {
                        followItem.fansNum.minus(1)
                    }
                    adapter.notifyItemChanged(position)
                    activity.dismissLoadingDialog()
                }
            })
    }

    fun getData() {
        val activity = activity as PersonFollowActivity
        ApiClient.getInstance().createService(AppServerApi::class.java)
            .listFollowUser(
                0,
                m2oId,
                pageNum,
                20,
                activity.searchKey
            )
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<FollowItemBean>() {
                override fun onSuccess(data: FollowItemBean) {
                    // A null list is handled like an empty page, so the refresh layout is still
                    // finished.
                    val list = data.list ?: mutableListOf()
                    for (bean in list) {
                        // Every user in the response is marked as followed before being shown.
                        bean.isFollow = true
                    }
                    // Page 1 replaces the adapter data and decides whether the empty view shows;
                    // later pages are appended.
                    if (pageNum == 1) {
                        if (list.isEmpty()) {
                            viewBinding.emptyView.visibility = View.VISIBLE
                            viewBinding.emptyView.setErrorType(9)
                        } else {
                            viewBinding.emptyView.visibility = View.GONE
                        }
                        adapter.setNewData(list)
                    } else {
                        adapter.addData(list)
                    }
                    finishRefreshLayout()
                }
            })
    }
    fun reloadFromFirstPage() {
        pageNum = 1
        getData()
    }

    fun onRefresh() {
        pageNum = 1
        getData()
    }

    /**
     * These keys match the ones read by the lazy m2oId and isSelf properties.
     */
    fun newInstance(m2oId: String, isSelf: Int): PersonFollowFragment2 {
        val args = Bundle()
        args.putString("m2oId", m2oId)
        args.putInt("isSelf", isSelf)
        val fragment = PersonFollowFragment2()
        fragment.arguments = args
        return fragment
    }
}
