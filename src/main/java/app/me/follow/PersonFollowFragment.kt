/*
 * Runs a follow-users page with two lists on one screen: recommended users, loaded at start and on
 * the refresh button, and search results, fetched with the activity's searchKey. showResultPanel
 * decides which list is visible. Each list's follow button changes its FollowItem at once and then
 * sends the change through followUser. FollowRequestCallback redraws the tapped row on success,
 * choosing the adapter by the type 0 or 1 passed along, and on its showToast path puts the item
 * back. Tapping anywhere else on a row opens that user's home page.
 */
package app.me.follow

import android.os.Bundle
import android.view.View
import app.api2.AppServerApi
import app.me.adapter.FollowAdapter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.ui.BaseViewBindingFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.params.appService.FollowParam
import com.dravator.basic.dao.model.response.appService.FollowItem
import com.dravator.basic.me.R
import com.dravator.basic.me.activity.PersonFollowActivity
import com.dravator.basic.me.databinding.FragmentFindBinding

class PersonFollowFragment : BaseViewBindingFragment<FragmentFindBinding>() {

    /**
     * Builds a fresh fragment with m2oId in its arguments; it is called on an existing instance
     * and leaves that instance unchanged.
     */
    fun newInstance(m2oId:String) = PersonFollowFragment().apply {
        arguments = Bundle().apply {
            putString("m2oId", m2oId)
        }
    }

    // 推荐列表 Adapter
    val recommendAdapter by lazy { FollowAdapter(3, 0) }
    // 搜索列表 Adapter
    val searchAdapter by lazy { FollowAdapter(1, 0) }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        viewBinding.recycler.adapter = recommendAdapter
        viewBinding.recyclerSearch.adapter = searchAdapter

        getData()

        viewBinding.tvRefresh.setOnClickListener { getData() }

        // 关注/取关按钮：乐观 UI —— 先切换状态 + 更新粉丝数，再调接口
        recommendAdapter.setOnItemChildClickListener {baseQuickAdapter, view, position ->
            if (view.id == R.id.tv_follow) {
                // The new state is chosen from isEachOther alone, and isFollow is copied from it.
                // Example: isEachOther 0 and fansNum 10 become isEachOther 1, isFollow true and
                // fansNum 11, and the request then sends isFollowed 1.
                val item = baseQuickAdapter.data[position] as FollowItem
                // The value from before the tap goes to the callback so that a failed request can
                // restore it.
                val isEachOther = item.isEachOther
                val newIsEachOther = if (item.isEachOther == 0) 1 else 0
                item.isFollow = (newIsEachOther != 0)
                item.isEachOther = newIsEachOther
                item.fansNum = if (newIsEachOther != 0) {
                    item.fansNum + 1
                } else {
                    item.fansNum - 1
                }
                // Type 0 makes the callback redraw this row in recommendAdapter.
                followUser(item, position, 0, isEachOther)
            }
        }

        searchAdapter.setOnItemChildClickListener {baseQuickAdapter, view, position ->
            if (view.id == R.id.tv_follow) {
                // This is the same toggle as in the recommend list; type 1 sends the redraw to
                // searchAdapter.
                val item = searchAdapter.data[position] as FollowItem
                val isEachOther = item.isEachOther
                val newIsEachOther = if (item.isEachOther == 0) 1 else 0
                val isFollowNew = newIsEachOther != 0
                item.isFollow = isFollowNew
                item.isEachOther = newIsEachOther
                item.fansNum = if (isFollowNew) item.fansNum + 1 else item.fansNum - 1
                followUser(item, position, 1, isEachOther)
            }
        }

        recommendAdapter.setOnItemClickListener {baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.data[position] as FollowItem
            val m2oId = item.m2oId
            // The home page route gets m2oId as an Int under the same key name that newInstance
            // stores as a String.
            ARouter.getInstance().build("/me/PersonHomeActivity").withInt("m2oId", m2oId).navigation()
        }

        searchAdapter.setOnItemClickListener {baseQuickAdapter, view, position ->
            val item = baseQuickAdapter.data[position] as FollowItem
            val m2oId = item.m2oId
            ARouter.getInstance().build("/me/PersonHomeActivity").withInt("m2oId", m2oId).navigation()
        }
    }

    /**
     * 搜索关注用户
     */
    fun searchFollow() {
        // 显示搜索面板
        showResultPanel(1)

        // searchKey is read when this is called, so the activity must set it before asking for a
        // search.
        var key = (activity as PersonFollowActivity).searchKey
        val apiService = ApiClient.getInstance().createService(AppServerApi::class.java)
        apiService.searchMediaInfo(key).compose(ResponseTransformers.responseTransformer())
            .subscribe(object :
                BaseObserver<List<FollowItem>>() {
                override fun onSuccess(param: List<FollowItem>) {
                    // The list is replaced even when the result is empty, so old results never
                    // stay behind the empty view.
                    searchAdapter.setList(param)
                    if (param.isEmpty()) {
                        // An empty result hides the list and shows emptyView in its place; a
                        // non-empty result reverses that.
                        viewBinding.emptyView.visibility = View.VISIBLE
                        viewBinding.emptyView.setErrorType(9)
                        viewBinding.recyclerSearch.visibility = View.GONE
                    } else {
                        viewBinding.emptyView.visibility = View.GONE
                        viewBinding.recyclerSearch.visibility = View.VISIBLE
                    }
                }
            })
    }

    /** Whether the page has been shown (its views exist), so the search box may drive it. */
    val isResumeLoaded: Boolean
        get() = view != null

    /** Words in the search box show the results panel; an empty box shows the recommendations. */
    fun setSearchMode(search: Boolean) {
        showResultPanel(if (search) 1 else 0)
    }

    /**
     * 清除搜索结果
     */
    fun clearSearch() {
        // Null empties the adapter. The visible panel does not change, so callers decide which
        // list shows.
        searchAdapter.setList(null)
        viewBinding.emptyView.visibility = View.GONE
    }

    /**
     * 获取推荐用户数据
     */
    fun getData() {
        // 显示推荐面板
        showResultPanel(0)

        val apiService = ApiClient.getInstance().createService(AppServerApi::class.java)
        apiService.listRecommend().compose(ResponseTransformers.responseTransformer()).subscribe(object :
            BaseObserver<List<FollowItem>>() {
            override fun onSuccess(param: List<FollowItem>) {
                // Only success is handled here; a failed load leaves the recommend list as it was.
                recommendAdapter.setList(param)
            }
        })
    }

    /**
     * 根据列表类型切换展示面板
     * @param type 0 显示推荐，否则显示搜索结果
     */
    fun showResultPanel(type: Int ) {
        if (type == 0) {
            viewBinding.llRecommend?.visibility = View.VISIBLE
            viewBinding.recyclerSearch?.visibility = View.GONE
        } else {
            viewBinding.llRecommend?.visibility = View.GONE
            viewBinding.recyclerSearch?.visibility = View.VISIBLE
        }
    }

    /**
     * 关注/取关请求
     * @param item       当前操作的数据项
     * @param position   在列表中的位置
     * @param type       列表类型：0 推荐，1 搜索
     * @param isEachOther the item's isEachOther before the tap, put back if the request fails
     */
    fun followUser(item: FollowItem, position: Int, type: Int, isEachOther: Int) {
        var aty = activity as PersonFollowActivity
        aty.showLoadingDialog()

        val followParam = FollowParam()
        followParam.m2oId = item.m2oId.toString()
        // item.isFollow already holds the state set by the tap, so this sends the new state the
        // user asked for.
        followParam.isFollowed = if (item.isFollow) 1 else 0

        val apiService = ApiClient.getInstance().createService(AppServerApi::class.java)
        // The loading dialog opened above is closed by the callback on both the success path and
        // the showToast path.
        apiService.follow(followParam).compose(ResponseTransformers.responseTransformer())
            .subscribe(FollowRequestCallback(type,this, position, activity = aty, item = item, isEachOther = isEachOther))
    }
}
