/*
 * Shows a paged list of follow relationships for the user whose id arrives in the fragment
 * arguments, and lets the viewer toggle following from each row. getData fetches one page of 20
 * for the inherited pageNum. Page 1 replaces the list and sets the empty view, and later pages are
 * appended. The follow button changes the row's fields first, then follow sends the request; when
 * the observer's showToast hook fires, the revert lambda restores the saved fields. newInstance
 * sets the arguments that the lazy fields read.
 */
package app.me.follow

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api2.AppServerApi
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FollowListFragment : BaseRecyclerFragment<FragmentFollowBinding>() {
    /**
     * Empty string when there are no arguments or no m2oId key; read once, on first access.
     */
    val m2oId by lazy { arguments?.getString("m2oId") ?: "" }
    /**
     * Null when the fragment has no arguments; Bundle.getInt gives 0 if the key is missing. Passed
     * as is to FollowAdapter.
     */
    val isSelf by lazy { arguments?.getInt("isSelf") }

    fun getData() {
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .listFollowUser(1, m2oId, pageNum, 20, "")
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<FollowItemBean>() {
                    override fun onSuccess(resp: FollowItemBean) {
                        val list = resp.list
                        // Page 1 replaces the adapter contents; any later page is appended, and a
                        // null later page adds nothing.
                        if (pageNum == 1) {
                            if(list==null ||list.isEmpty()){
                                viewBinding.emptyView.visibility = View.VISIBLE
                                viewBinding.emptyView.setErrorType(9)
                            }else{
                                viewBinding.emptyView.visibility = View.GONE
                            }
                            // Called even for an empty first page, so rows from an earlier load do
                            // not remain.
                            adapter.setList(list)
                        } else {
                            list?.let { adapter.addData(it) }
                        }
                        // Ends the refresh or load-more animation once the page is applied.
                        finishRefreshLayout()
                    }
                })
    }

    override fun getRecyclerAdapter() = FollowAdapter(2, isSelf)

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Requests the current page right after base initialisation; the click listeners are
        // attached afterwards.
        getData()

        adapter.setOnItemClickListener(this::onItemClick3)
        adapter.setOnItemChildClickListener(this::onItemChildClick)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        getData()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        getData()
    }

    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.tv_follow) {
            val item = adapter.data[position] as FollowItem
            // The new state comes from isEachOther: 0 gives follow 1 (isFollow true, fansNum 5
            // becomes 6), and any other value gives follow 0 (isFollow false, fansNum 5 becomes
            // 4).
            val follow = if(item.isEachOther==0) 1 else 0
            // Old values are captured before any change so the revert lambda can restore the row
            // exactly.
            val oldFollow = item.isFollow
            val oldEachOther = item.isEachOther
            val oldFans = item.fansNum
            item.isFollow = follow!=0
            item.isEachOther = follow
            item.fansNum =  if(follow!=0) item.fansNum+1 else item.fansNum-1
            // The row is not redrawn here; follow calls notifyItemChanged only on success, and on
            // failure the fields are put back before any redraw.
            follow(item, position) { item.isFollow = oldFollow; item.isEachOther = oldEachOther; item.fansNum = oldFans }
        }
    }

    fun onItemClick3(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the fragment's own adapter rather than the callback parameter; the target
        // screen receives m2oId as an Int.
        val item = this.adapter.data[position] as FollowItem
        val m2oId = item.m2oId
        ARouter.getInstance().build("/me/PersonHomeActivity")
                .withInt("m2oId", m2oId)
                .navigation()
    }

    /**
     * b is the adapter position to redraw. The host activity is cast to PersonFollowActivity, so
     * any other host throws ClassCastException.
     */
    fun follow(item: FollowItem, b: Int, revert: () -> Unit) {
        val activity = activity as PersonFollowActivity
        activity.showLoadingDialog()
        val param = FollowParam()
        param.m2oId = item.m2oId.toString()
        // Sends the already toggled isFollow, so the request carries the new state: 1 to follow, 0
        // to unfollow.
        param.isFollowed = if(item.isFollow) 1 else 0
        ApiClient.getInstance().createService(AppServerApi::class.java)
                .follow(param)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(resp: Any) {
                        adapter.notifyItemChanged(b)
                        activity.dismissLoadingDialog()
                    }

                    // After the base toast, the row fields are restored and the loading dialog is
                    // closed.
                    override fun showToast(s: String?) {
                        super.showToast(s)
                        revert()
                        activity.dismissLoadingDialog()
                    }
                })
    }
    fun onRefresh() {
        // Back to the first page so getData replaces the list instead of appending.
        pageNum = 1
        getData()
    }

    companion object {
        /**
         * i is stored under isSelf and reaches FollowAdapter through the lazy field.
         */
        fun newInstance(m2oId: String , i: Int): FollowListFragment {
            val bundle = Bundle()
            bundle.putString("m2oId", m2oId)
            bundle.putInt("isSelf", i)
            val fragment = FollowListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
