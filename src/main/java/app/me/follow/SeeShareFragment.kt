/*
 * Shows a user's shared works as a paged two-column staggered grid, with a mode for selecting and
 * deleting works. getData fetches a page from AdvApi. loadItemImages then downloads each item's
 * first image to measure it and store a display height. Only after every image has finished, by
 * loading or by failing, does the page go into the adapter, so each cell binds with a known
 * height. The parent PersonPostFragment sets selectMode through applySelectMode; SeeShareAdapter
 * reads that mode and each item's isSelect flag on every bind, and deleteSelected sends the
 * flagged ids to the server.
 */
package app.me.follow

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api2.AdvApi
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.news.list.BaseRecyclerFragment
import app.util.DensityUtils2
import app.util.ImageLoader
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.appService.DeleteWorksParam
import com.dravator.basic.dao.model.response.kanjian.KanJianBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.FragmentSeeShareBinding
import decoration.SpaceItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

class SeeShareFragment : BaseRecyclerFragment<FragmentSeeShareBinding>() {

    /**
     * Assigned only in getLayoutManager, so reading it before the base class has asked for a
     * layout manager throws.
     */
    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    /**
     * Shown when m2oId is empty; emptyViewOther is shown otherwise. Both are inflated in initData.
     */
    lateinit var emptyView: View
    lateinit var emptyViewOther: View

    /**
     * 0 is the normal mode and 1 shows the select toggle on every cell; SeeShareAdapter.convert
     * reads it on each bind.
     */
    var selectMode: Int = 0
    /**
     * Set by newInstance; without arguments it is an empty string, which picks emptyView and is
     * still passed to the list request.
     */
    val m2oId: String by lazy {
        arguments?.getString("m2oId").orEmpty()
    }
    /**
     * Keeps the empty view from being attached before the first batch completes, and makes it
     * attach only once.
     */
    var emptyShown = false
    /**
     * True after any response except an empty first page.
     */
    var hasData = false

    /**
     * Opens the submit page through the "/main/url" route, with the title not taken from the page;
     * ivAdd triggers it.
     */
    private fun openHandClapPage(view: View) {
        val webBean = WebBean(4, "", "https://frontend.example/race-to-top/#/handClap-submit?effectType=1")
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", webBean)
            .withBoolean("getHtmlTitle", false)
            .navigation()
    }

    /**
     * Same page as openHandClapPage, but navigated from the hosting activity with request code
     * 998, so any result goes to that activity.
     */
    private fun openHandClapPageForResult(view: View) {
        val webBean = WebBean(4, "", "https://frontend.example/race-to-top/#/handClap-submit?effectType=1")
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", webBean)
            .withBoolean("getHtmlTitle", false)
            .navigation(activity, 998)
    }

    /**
     * Taps are ignored while the parent is in mode 1. The cast throws if this fragment is hosted
     * anywhere else.
     */
    private fun openItemDetail(r: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val parentFragment = parentFragment as PersonPostFragment
        if (parentFragment.mode == 1) {
            return
        }
        val item = adapter.data[i] as KanJianBean.Item
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", WebBean(4, "", item.url))
            .withBoolean("getHtmlTitle", true)
            .navigation()
    }

    /**
     * The boolean payload makes the adapter use the payload convert overload, which refreshes only
     * the select view instead of reloading images.
     */
    private fun toggleItemSelect(r: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = adapter.data[i] as KanJianBean.Item
        item.isSelect = !item.isSelect
        val isSelect = item.isSelect
        adapter.notifyItemChanged(i, isSelect)
    }

    /**
     * Mode 0 clears every selection flag before rebinding; mode 1 only rebinds so the toggles
     * appear. Any other value is stored but triggers no rebind.
     */
    fun applySelectMode(mode: Int) {
        selectMode = mode
        if (mode == 0) {
            for (t in adapter.data) {
                (t as KanJianBean.Item).isSelect = false
            }
            adapter.notifyDataSetChanged()
        } else if (mode == 1) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the ids with a trailing comma; for example, selected ids 7 and 9 give "7,9,", and no
     * selection sends an empty string. The same items go to DeleteCallback for removal on success.
     */
    fun deleteSelected() {
        val list = mutableListOf<KanJianBean.Item>()
        var ids = ""
        for ((i, t) in adapter.data.withIndex()) {
            t as KanJianBean.Item
            if (t.isSelect) {
                list.add(t)
                ids = ids + t.id + ","
            }
        }
        ApiClient.getInstance().createService(AdvApi::class.java).deleteBatchWorks(DeleteWorksParam(ids))
            .compose(ResponseTransformers.responseTransformer<Any>())
            .subscribe(DeleteCallback(list, this))
    }

    /**
     * n is shared by all the Glide callbacks in this batch, and the page is published when n
     * reaches count. Each item needs at least one imgUrl entry. getData never calls this with an
     * empty list, which would never publish.
     */
    fun loadItemImages(list: List<KanJianBean.Item>, isRefresh: Boolean) {
        // number of images measured so far; the list is shown once all are done
        var n = 0
        val count = list.size
        for (e in list) {
            val context = context
            val glideUrl = e.imgUrl[0]
            Glide.with(context).asBitmap().load(glideUrl)
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        val width = bitmap.width
                        val height = bitmap.height
                        // scale the image to a column of the two-column grid
                        val imgHeight = height * ((DensityUtils2.getScreenWidth(context) / 2 - SizeUtils.dp2px(15f)).toDouble() / width)
                        // For example, a screen 1080 px wide with 15 dp equal to 45 px gives a
                        // column of 495 px, so a 1000×800 bitmap gets a height of 800 × 0.495 =
                        // 396.
                        e.height = imgHeight.toInt()

                        // The last callback to arrive, in whatever order, publishes the whole list
                        // at once.
                        n = n + 1
                        if (count == n) {
                            // A refresh replaces the adapter data; a load-more appends to it.
                            if (isRefresh) {
                                adapter.setList(list)
                            } else {
                                adapter.addData(list)
                            }
                            if (!emptyShown) {
                                if(m2oId.isEmpty()){
                                    adapter.setEmptyView(emptyView)
                                }else{
                                    adapter.setEmptyView(emptyViewOther)
                                }
                                emptyShown = true
                            }
                            // Ends the pull-to-refresh or load-more indicator only once the batch
                            // is in the adapter.
                            finishRefreshLayout()
                        }
                    }

                    // Counts a failure like a success so one bad image cannot stall the page. The
                    // failed item keeps whatever height it already had.
                    override fun onLoadFailed(drawable: Drawable?) {
                        super.onLoadFailed(drawable)
                        n = n + 1
                        if (count == n) {
                            if (isRefresh) {
                                adapter.setList(list)
                            } else {
                                adapter.addData(list)
                            }
                            if (!emptyShown) {
                                if(m2oId.isEmpty()){
                                    adapter.setEmptyView(emptyView)
                                }else{
                                    adapter.setEmptyView(emptyViewOther)
                                }
                                emptyShown = true
                            }
                            finishRefreshLayout()
                        }
                    }

                    // Nothing to release, because the bitmap is only measured and never kept.
                    override fun onLoadCleared(drawable: Drawable?) {
                    }
                })
        }
    }

    /**
     * Walks every adapter item and counts the flagged ones.
     */
    fun countSelected(): Int {
        var i = 0
        for (t in adapter.data) {
            val item = t as KanJianBean.Item
            if (item.isSelect) {
                i++
            }
        }
        return i
    }

    /**
     * Resets to the first page before fetching, so the next response starts the list over.
     */
    fun refresh() {
        pageNum = 1;
        getData()
    }

    /**
     * A member function, so it is called on an existing instance. It builds a separate fragment
     * carrying m2oId and leaves the receiver unchanged.
     */
    fun newInstance(m2oId: String): SeeShareFragment {
        val args = Bundle()
        args.putString("m2oId", m2oId)
        val fragment = SeeShareFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * After the base class handles load-more, fetches the page for the current pageNum.
     */
    override fun onLoadMore(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        super.onLoadMore(refreshlayout)
        getData()
    }

    /**
     * Requests type 1 works for m2oId at the current pageNum and pageSize.
     */
    fun getData() {
        ApiClient.getInstance().createService(AdvApi::class.java)
            .listUserCenterWorksInfo(1, m2oId, pageNum, pageSize, "")
            .compose(ResponseTransformers.responseTransformer<KanJianBean>())
            .subscribe(object : BaseObserver<KanJianBean>() {
                override fun onSuccess(t: KanJianBean) {
                    // This fragment must be hosted inside PersonPostFragment, or the cast throws.
                    val parentFragment = parentFragment as PersonPostFragment
                    // Tells the parent 0 only when the first page is empty and 1 otherwise; ivAdd
                    // in this layout is hidden in both cases.
                    if (pageNum == 1 && t.list.isEmpty()) {
                        viewBinding.ivAdd.visibility = View.GONE
                        hasData = false
                        parentFragment.setIvAddVisibility(0)
                    } else {
                        viewBinding.ivAdd.visibility = View.GONE
                        hasData = true
                        parentFragment.setIvAddVisibility(1)
                    }
                    viewBinding.emptyView.visibility = View.GONE

                    // An empty page never reaches loadItemImages, so the indicator is stopped and
                    // the empty view attached here instead.
                    if (t.list.isEmpty()) {
                        finishRefreshLayout()
                        if (isRefresh) {
                            adapter.setEmptyView(if (m2oId.isEmpty()) emptyView else emptyViewOther)
                        }
                        return
                    }
                    // isRefresh decides whether the measured page replaces the list or is appended
                    // to it.
                    if (isRefresh) {
                        loadItemImages(t.list, true)
                    } else {
                        loadItemImages(t.list, false)
                    }
                }
            })
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Adds 3 dp spacing between grid cells.
        return SpaceItemDecoration(SizeUtils.dp2px(3f))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, matching the halved screen width used for the heights in loadItemImages.
        staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Keeps cells from moving between columns when the heights above them change.
        staggeredLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        return staggeredLayoutManager
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // Stable ids come from getItemId, which returns the position.
        val seeShareAdapter = SeeShareAdapter()
        seeShareAdapter.setHasStableIds(true)
        return seeShareAdapter
    }

    override fun initData(arguments: Bundle?) {
        super.initData(arguments)
        recyclerView.setHasFixedSize(true)
        viewBinding.ivAdd.setOnClickListener(::openHandClapPage)
        // Inflated without a parent, because the adapter attaches them later through setEmptyView.
        emptyView = View.inflate(context, R.layout.fragment_kanjian_empty, null)
        emptyViewOther = View.inflate(context, R.layout.fragment_kanjian_empty_other, null)
        // Only the own-page empty view gets a submit button handler, and that handler starts the
        // page with a request code.
        emptyView.findViewById<TextView>(R.id.tv_submit).setOnClickListener(::openHandClapPageForResult)
        emptyView.findViewById<TextView>(R.id.tv_empty_label).setText("分享今天值得记录的瞬间")
        // Whole-cell taps open the work; taps on iv_select, registered in the adapter, toggle its
        // selection.
        adapter.setOnItemClickListener { r, view2, i ->
            openItemDetail(r, view2, i)
        }
        adapter.setOnItemChildClickListener { r, view2, i ->
            toggleItemSelect(r, view2, i)
        }
    }

    /**
     * Removes each submitted item by identity. If the list then becomes empty, it tells the parent
     * 0, and it always returns to mode 0, which clears any flags left on the remaining items.
     */
    class DeleteCallback(private val list: MutableList<KanJianBean.Item>, private val fragment: SeeShareFragment) :
        BaseObserver<Any>() {

        override fun onSuccess(any: Any) {
            for (item in list) {
                fragment.adapter.remove(item)
            }
            fragment.adapter.notifyDataSetChanged()
            if (fragment.adapter.data.isEmpty()) {
                val parentFragment = fragment.parentFragment as PersonPostFragment
                parentFragment.setIvAddVisibility(0)
            }
            fragment.applySelectMode(0)
        }
    }

    inner class SeeShareAdapter :
        BaseQuickAdapter<KanJianBean.Item, BaseViewHolder>(R.layout.item_see_share) {

        init {
            // Registers the select view so its taps reach the child-click listener instead of the
            // item-click listener.
            addChildClickViewIds(R.id.iv_select)
        }

        override fun convert(baseViewHolderKt: BaseViewHolder, item: KanJianBean.Item) {
            val selectView = baseViewHolderKt.getView<View>(R.id.iv_select)
            // INVISIBLE rather than GONE keeps the cell layout the same in both modes.
            selectView.visibility = if (selectMode == 1) View.VISIBLE else View.INVISIBLE
            selectView.isSelected = item.isSelect

            val imageUrl = item.imgUrl[0]
            val iv = baseViewHolderKt.getView<ImageView>(R.id.iv_img)
            val ivAvatar = baseViewHolderKt.getView<ImageView>(R.id.iv_avatar)
            val layoutParams = iv.layoutParams
            // The height comes from the measurement made in loadItemImages.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // A height of 0 means the image was never measured.
            layoutParams.height = item.height
            iv.layoutParams = layoutParams
            Glide.with(context).load(imageUrl).into(iv)
            ImageLoader.loadWithDefaults(3, context, ivAvatar, item.avatar)
            baseViewHolderKt.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_star, item.likeNum)
                .setText(R.id.tv_nick, item.nickName)
            val tvStar = baseViewHolderKt.getView<TextView>(R.id.tv_star)
            // The star is drawn selected only when isLike is 1.
            tvStar.isSelected = item.isLike == 1
        }

        override fun convert(baseViewHolderKt: BaseViewHolder, item: KanJianBean.Item, list: List<Any>) {
            // A non-empty payload, as sent by toggleItemSelect, updates only the selection state
            // and leaves the image and texts as they are.
            if (list.isNotEmpty()) {
                val selectView = baseViewHolderKt.getView<View>(R.id.iv_select)
                selectView.isSelected = item.isSelect
            }
        }

        override fun getItemId(i: Int): Long {
            // The id equals the position, so after a removal the later items take new ids.
            return i.toLong()
        }
    }
}
