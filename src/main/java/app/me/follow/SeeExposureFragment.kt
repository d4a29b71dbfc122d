/*
 * Lists a user's posted exposure works inside a PersonPostFragment parent, with paging, a header
 * view and a selection mode for batch deletion. getData fetches a page, reports to the parent
 * whether any works exist, gives each item a layout type from its image count, and replaces or
 * appends the adapter data depending on the inherited isRefresh flag. changeSelectMode,
 * countSelected, deleteSelected and refresh take no user input here and are exposed for outside
 * callers, while each row's select icon toggles its own item. ExposureAdapter reads selectMode
 * while binding, so a mode change is followed by notifyDataSetChanged.
 */
package app.me.follow

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api2.AdvApi
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.news.list.BaseRecyclerFragment
import app.util2.CoverImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.DeleteWorksParam
import com.dravator.basic.dao.model.response.kanjian.KanJianBean
import com.dravator.basic.dao.model.response.kanjian.KanJianBean.Item
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentSeeExposureBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class SeeExposureFragment : BaseRecyclerFragment<FragmentSeeExposureBinding>() {
    /**
     * Empty when there is no argument; an empty id selects the header with the submit button in
     * initData.
     */
    val m2oId by lazy { arguments?.getString("m2oId") ?: "" }
    /**
     * Read by ExposureAdapter.convert to show or hide each row's select icon.
     */
    var selectMode = 0 //0列表模式，1选中模式
    var hasMore = false

    fun getData() {
        ApiClient.getInstance().createService(AdvApi::class.java)
                .listUserCenterWorksInfo(2, m2oId, pageNum, pageSize, "")
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<KanJianBean>() {
                    override fun onSuccess(resp: KanJianBean) {
                        // Throws if the parent is not a PersonPostFragment. Only an empty first
                        // page sends 0; an empty later page still sets hasMore true and sends 1.
                        val parent = parentFragment as PersonPostFragment
                        if (pageNum == 1 && resp.list.isEmpty()) {
                            viewBinding.ivAdd.visibility = View.GONE
                            hasMore = false
                            parent.setIvAddVisibility(0)
                        } else {
                            viewBinding.ivAdd.visibility = View.GONE
                            hasMore = true
                            parent.setIvAddVisibility(1)
                        }
                        // 按图片数量选择条目布局类型
                        for (item in resp.list) {
                            // Examples: no URLs gives type 0, one URL gives type 1, and three URLs
                            // give type 2 and fill all three image views.
                            if (item.imgUrl.isEmpty()) {
                                item.setItemType(0)
                            } else if (item.imgUrl.size == 1) {
                                item.setItemType(1)
                            } else {
                                item.setItemType(2)
                            }
                        }
                        // isRefresh from the base class decides replace or append; pageNum only
                        // gates the empty check above.
                        if (isRefresh) {
                            adapter.setList(resp.list)
                        } else {
                            adapter.addData(resp.list)
                        }
                        finishRefreshLayout()
                    }
                })
    }

    override fun getRecyclerAdapter() = ExposureAdapter()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Added as a header, not an empty view, so it stays above the rows. With an empty m2oId it
        // has a submit button and label; otherwise a different layout with no listeners attached
        // here.
        val emptyView = View.inflate(context, R.layout.fragment_kanjian_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_submit).setOnClickListener(this::onSubmitClick)
        emptyView.findViewById<TextView>(R.id.tv_empty_label).setText("曝光身边不文明现象与行为")
        if (m2oId.isEmpty()) {
            adapter.addHeaderView(emptyView)
        } else {
            val otherEmptyView = View.inflate(context, R.layout.fragment_kanjian_empty_other, null)
            adapter.addHeaderView(otherEmptyView)
        }

        adapter.setOnItemClickListener(this::onItemClick2)
        // ExposureAdapter registers only iv_select as a child click view, so this fires only for
        // the select icon.
        adapter.setOnItemChildClickListener(this::onItemSelectToggle)
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        viewBinding.ivAdd.setOnClickListener(this::onAddClick)
    }

    fun onSubmitClick(v: View){
        // Launched for a result with request code 998, while onAddClick opens the same page
        // without one.
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", WebBean(4,"","https://app-frontend.example/race-to-top/#/handClap-submit?effectType=2"))
                .withBoolean("getHtmlTitle", false)
                .navigation(activity, 998)
    }
    //切换列表/选中模式，回到列表模式时清空选中状态
    fun changeSelectMode(p:Int) {
        // Leaving selection mode (p 0) clears every item's flag first, so entering it again starts
        // with nothing selected; entering (p 1) keeps the flags.
        if (p == 0) {
            for (item in adapter.data as List<Item>) {
                item.isSelect = false
            }
        }
        selectMode = p
        // Full redraw because selectMode controls the select icon on every row.
        adapter.notifyDataSetChanged()
    }

    fun onItemClick2(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val parent = parentFragment as PersonPostFragment
        // While the parent's mode is 1, taps on the row body are ignored.
        if (parent.mode == 1) {
            return
        }
        val item = this.adapter.data[position] as Item
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", WebBean(4,"",item.url))
                .withBoolean("getHtmlTitle", true)
                .navigation()

    }

    fun onItemSelectToggle(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position] as Item
        item.isSelect = !item.isSelect
        // Data index and adapter position differ by the header count: with one header, data index
        // 0 is redrawn at position 1.
        this.adapter.notifyItemChanged(position + this.adapter.headerLayoutCount)
    }

    fun deleteSelected() {
        // Collects the selected items for local removal and joins their ids with a trailing comma,
        // for example ids 3 and 7 give "3,7,".
        val list = mutableListOf<Item>()
        var s = ""
        for (o in adapter.data) {
            val item = o as Item
            if (item.isSelect) {
                list.add(item)
                s += item.id.toString() + ","
            }
        }
        // With no selection the id string is empty and the list below stays empty.
        ApiClient.getInstance().createService(AdvApi::class.java)
                .deleteBatchWorks(DeleteWorksParam(s))
                .compose(ResponseTransformers.responseTransformer())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        list.let {
                            for (item in it) {
                                // Local removal happens only after the server call succeeds.
                                adapter.remove(item)
                            }
                        }
                        adapter.notifyDataSetChanged()
                        // When the last work is deleted, the parent gets 0, the same as after an
                        // empty first page.
                        if(adapter.data.isEmpty()){
                            val parent = parentFragment as PersonPostFragment
                            parent.setIvAddVisibility(0)
                        }
                        // Returns to list mode, which clears leftover flags and redraws every row.
                        changeSelectMode(0)
                    }
                })

    }

    fun onAddClick(v: View) {
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", WebBean(4,"","https://app-frontend.example/race-to-top/#/handClap-submit?effectType=2"))
                .withBoolean("getHtmlTitle", false)
                .navigation()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        getData()
    }

    /**
     * Counts over adapter data only; header views are not part of it.
     */
    fun countSelected(): Int {
        var count = 0
        for (item in adapter.data as List<Item>) {
            if(item.isSelect){
                count++
            }
        }
        return count
    }

    fun refresh() {
        // Back to page 1; whether the list is replaced still depends on isRefresh in getData.
        pageNum = 1
        getData()
    }

    inner class ExposureAdapter : BaseMultiItemQuickAdapter<Item, BaseViewHolder>() {
        override fun convert(holder: BaseViewHolder, item: Item) {
            // Visibility and selected state are set on every bind because recycled holders keep
            // the previous row's state.
            holder.setVisible(R.id.iv_select, selectMode == 1)
            holder.getView<View>(R.id.iv_select).isSelected = item.isSelect
            holder.getView<View>(R.id.tv_like).isSelected = item.isLike == 1
            when (item.itemType) {
                0 -> {
                    holder.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_read, item.readNum)
                            .setText(R.id.tv_like, item.likeNum)
                            .setText(R.id.tv_content, item.content)
                            .setText(R.id.tv_comment, item.commentNum)
                    // Type 0 is the only layout that binds content text.
                    holder.getView<View>(R.id.tv_like).isSelected = item.isLike == 1
                }
                1 -> {
                    // Type 1 is assigned only when imgUrl has exactly one entry, so index 0
                    // exists.
                    val url = item.imgUrl[0]
                    val iv_news_pic = holder.getView<ImageView>(R.id.iv_img)
                    holder.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_read, item.readNum)
                            .setText(R.id.tv_like, item.likeNum)
                            .setText(R.id.tv_comment, item.commentNum)
                    Glide.with(context).load(url).into(iv_news_pic)
                    holder.getView<View>(R.id.tv_like).isSelected = item.isLike == 1
                }
                2 -> {
                    val url1 = item.imgUrl[0]
                    val url2 = item.imgUrl[1]
                    // Type 2 guarantees at least two URLs; the third is optional.
                    val url3 = item.imgUrl.getOrNull(2)
                    val iv_news_pic1 = holder.getView<ImageView>(R.id.iv_news_pic1)
                    val iv_news_pic2 = holder.getView<ImageView>(R.id.iv_news_pic2)
                    val iv_news_pic3 = holder.getView<ImageView>(R.id.iv_news_pic3)
                    holder.setText(R.id.tv_title, item.title)
                            .setText(R.id.tv_read, item.readNum)
                            .setText(R.id.tv_like, item.likeNum)
                            .setText(R.id.tv_comment, item.commentNum)
                    // CoverImageLoader gets the three views and the theme's listviewRatio before
                    // Glide loads the images.
                    CoverImageLoader.getInstance().loadImages(context, iv_news_pic1, iv_news_pic2, iv_news_pic3,
                            AppThemeInstance.getInstance().appTheme.listviewRatio)
                    Glide.with(context).load(url1).into(iv_news_pic1)
                    Glide.with(context).load(url2).into(iv_news_pic2)
                    // With only two URLs the third view is INVISIBLE rather than GONE, so it keeps
                    // its space in the row.
                    if (url3 == null) {
                        iv_news_pic3.visibility = View.INVISIBLE
                    } else {
                        Glide.with(context).load(url3).into(iv_news_pic3)
                        // Reset to VISIBLE because a recycled holder may have hidden it.
                        iv_news_pic3.visibility = View.VISIBLE
                    }
                    holder.getView<View>(R.id.tv_like).isSelected = item.isLike == 1
                }
            }
        }

        /**
         * Types 0 to 2 map to the three layouts; getData assigns only these values.
         */
        init {
            addItemType(0, R.layout.item_see_exposure_0)
            addItemType(1, R.layout.item_see_exposure_1)
            addItemType(2, R.layout.item_see_exposure_2)
            addChildClickViewIds(R.id.iv_select)
        }
    }

    companion object {
        /**
         * Without this factory there are no arguments, and m2oId resolves to empty.
         */
        fun withM2oId(m2oId: String): SeeExposureFragment {
            val bundle = Bundle()
            bundle.putString("m2oId", m2oId)
            val fragment = SeeExposureFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
