/*
 * Shows a paged list of SDK events under a shared header view that collects case stats, sub-column
 * links and a carousel, inside a title bar and report button added at runtime. initData configures
 * the GyQmpManager listeners and may log the stored user into it. getData then either loads events
 * or starts SDK init, whose PriraLorLicenseEvent sets licenseInited and loads them, while the
 * banner request goes through the inherited presenter on every call. List, stats, follow-count and
 * banner results all write into eventListAdapter and the lazily created headView, and pageNum and
 * isRefresh from the base class choose between replacing and appending. EventBus subscribers keep
 * the SDK login, the avatar and follow counts in step with app events.
 */
package priralor.politics

import adapter.GyQmpEventListAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import clicks.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.dao.model.events.BindPhoneEvent
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.priralor.EventFollowListChangeEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.politics.gy.R
import news.repository.ChannelDao
import decoration.DividerDecoration
import app.util.Logger
import net.dravator.priralor.ui.activity.PriraLorDetailActivity
import net.dravator.priralor.ui.widgets.PriraLorPoliticsMainHeadView
import app.news.ui.NewsFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter
import reflect.ReflectionHelper
import app.util2.ChannelNavigator
import sdk.GyQmpManager
import sdk.UserCache
import app.user.UserSession
import state.RequestState
import app.util.AppUtils
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.ThemeManager
import viewmodel.GyQmpPoliticsViewModel
import app.util.ViewUtils

/**
 *
 * 首页栏目
 *
 */
@Route(path = "/priralor/fragment/PriraLorPoliticsMainFragment")
class PriraLorPoliticsMainFragment : NewsFragment() {

    // Named apart on the JVM from getViewModel() below, which reads it.
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<GyQmpPoliticsViewModel>()
    /**
     * Created on the first getHeadView call with the context at that moment; stats, channel-list
     * and banner callbacks all share this one instance as the adapter header.
     */
    @get:JvmName("headViewDelegate")
    private val headView by lazy { PriraLorPoliticsMainHeadView(context) }
    /**
     * Assigned only inside getRecyclerAdapter, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventListAdapter: GyQmpEventListAdapter
    private lateinit var mineImageView: ImageView
    /**
     * Inflated on the first showEmptyRecyclerNoData call and reused after that.
     */
    private var emptyView: View? = null

    /**
     * Set only by onInitFinish and never cleared, so once the license event has arrived, every
     * later getData goes straight to loadEventData.
     */
    private var licenseInited = false

    /**
     * The transparent divider acts as spacing: the item at position 0 gets 0 px and every other
     * item gets 8dp, and showLastDivider also gives the last item that gap.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return DividerDecoration.DecorationBuilder(context)
            .showLastDivider()
            .sizeProvider { position, parent ->
                if (position == 0) 0 else DensityUtils.dp2px(parent.context, 8f).toInt()
            }
            .colorResId(R.color.transparent)
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return GyQmpEventListAdapter(context).apply {
            // Lets the header stay visible while the empty view is showing, so the banner and
            // stats remain when the list has no rows.
            headerWithEmptyEnable = true
            eventListAdapter = this
        }
    }

    override fun initData(saveInstanceState: Bundle?) {
        super.initData(saveInstanceState)
        val manager = GyQmpManager.getInstance()
        // setDebug receives whatever isOnlineHost returns.
        manager.setDebug(isOnlineHost())
        manager.setLogListener {
            Logger.tag("priralor").log(it)
        }
        // When the SDK invokes its login callback, it is sent to the app's own login screen.
        manager.setLoginListener {
            ChannelNavigator.toLogin(activity)
        }
        val token = UserCache.getInstance().getToken()
        val currentUserDao = ChannelDao(AppUtils.getAppContext()).getCurrentUser()
        // The stored user is bound to the SDK here only when the cache holds no token and that
        // user differs from ReflectionHelper.emptyInstance(); when a token is present, nothing is
        // bound at this point.
        if (TextUtils.isEmpty(token)) {
            if (currentUserDao != ReflectionHelper.emptyInstance()) {
                bindUserInfo(currentUserDao)
            }
        }
        // Any emission of the view model's finish state stops the refresh or load-more animation,
        // whether or not the request succeeded.
        getViewModel().getFinishState().observe(this) {
            finishRefreshLayout()
        }
    }

    // true unless the configured host is the release host
    private fun isOnlineHost(): Boolean {
        val hostUrl = "https://www.release-host.example/"
        if (TextUtils.isEmpty(hostUrl)) {
            return true
        }
        return !TextUtils.equals(hostUrl, "https://www.release-host.example/")
    }

    /**
     * Event data waits for the SDK license: before it, init() is called and onInitFinish loads the
     * list once PriraLorLicenseEvent arrives. The banner request below runs either way.
     */
    override fun getData() {
        // sdk初始化后才能调接口
        if (licenseInited) {
            loadEventData()
        } else {
            // init only starts the SDK; the event list is loaded later by onInitFinish, using
            // whatever pageNum is current when the event arrives.
            GyQmpManager.getInstance().init(context)
        }
        // 轮播图
        presenter.requestNewsData(true, false, false, false, channel, pageNum)
    }

    private fun loadEventData() {
        // Case stats belong to the header, so they are requested only for the first page and not
        // on load-more.
        if (pageNum == 1) {
            loadCaseStats()
        }
        loadEventList()
    }

    private fun loadEventList() {
        // A refresh replaces the rows and a load-more appends them; an empty page or an error goes
        // to handleEmptyOrNoMore.
        getViewModel().getEventList(pageNum).observe(this) { data ->
            if (data is RequestState.Success) {
                hideEmptyLayout()
                val response = data.data
                val newsContents = response?.getRecords() ?: arrayListOf()
                if (newsContents.isEmpty()) {
                    handleEmptyOrNoMore()
                } else {
                    if (isRefresh) {
                        eventListAdapter.setData(newsContents)
                    } else {
                        eventListAdapter.addData(newsContents)
                    }
                }
                // The ids come from every row in the adapter, not just the new page: after page 2
                // adds 10 rows to 10 existing ones, all 20 ids are sent.
                val idList = eventListAdapter.data.map { it.id }
                requestEventFollowNums(idList)
            } else if (data is RequestState.Error) {
                handleEmptyOrNoMore()
            }
        }
    }

    private fun loadCaseStats() {
        getViewModel().getCaseStat().observe(this) { data ->
            if (data is RequestState.Success) {
                hideEmptyLayout()
                // The header is attached only while the adapter has no data rows; the channel-list
                // and banner callbacks make the same check on the same view.
                if (eventListAdapter.dataCount < 1) {
                    eventListAdapter.addHeader(getHeadView())
                }
                getHeadView().setCaseStat(data.data)
            }
        }
    }

    private fun requestEventFollowNums(params: List<String>) {
        // An empty id list makes no request, so an empty page never asks for follow counts.
        if (params.isEmpty()) {
            return
        }
        getViewModel().getEventFollowNums(params).observe(this) { data ->
            if (data is RequestState.Success) {
                data.data?.forEach {
                    eventListAdapter.updateFollowNum(it.getQuestionId(), it.getFollowQty())
                }
                // Rows start after the header, so the range begins at headerLayoutCount and covers
                // params.size items, which is every data row because params came from the whole
                // adapter; the payload lets rows refresh only the follow count.
                eventListAdapter.notifyItemRangeChanged(eventListAdapter.headerLayoutCount, params.size, GyQmpEventListAdapter.PAYLOAD_FOLLOW)
            }
        }
    }

    override fun handleChannelListByCode(result: ChannelListResult?) {
        hideEmptyLayout()
        // Sub-column links come from requestChannelList and are shown in the shared header.
        if (eventListAdapter.dataCount < 1) {
            eventListAdapter.addHeader(getHeadView())
        }
        getHeadView().setSubColumnList(result?.list)
    }

    override fun handleBannerResult(result: NewsContentResult?) {
        hideEmptyLayout()
        // The banner result from getData feeds the header carousel; a null result passes null
        // through to setCarouselList.
        if (eventListAdapter.dataCount < 1) {
            eventListAdapter.addHeader(getHeadView())
        }
        getHeadView().setCarouselList(result?.list)
    }

    private fun handleEmptyOrNoMore() {
        // On a refresh the rows are cleared. The empty layout is shown only when the adapter has
        // no items besides data rows: with the header attached, itemCount 1 minus dataCount 0
        // gives 1, so no empty view appears.
        if (isRefresh) {
            eventListAdapter.setData(arrayListOf())
            if (eventListAdapter.itemCount - eventListAdapter.dataCount == 0) {
                showEmptyRecyclerNoData("暂无数据")
            }
        } else {
            // On load-more, an empty page or an error ends paging instead of clearing rows.
            noMoreData(true)
        }
    }

    override fun requestChannelList() {
        val params = ChannelListParams()
        params.pid = channel.id
        // The channel file is named by the code, which is the channel's id here.
        params.setCode(channel.id)
        // Lets the presenter serve the sub-column list from its cache.
        params.isUseCache = true
        presenter.requestChannelListByCode(params)
    }

    override fun showEmptyRecyclerNoData(noDataText: String?) {
        eventListAdapter.setData(arrayListOf())
        // The text is set only on first inflation, so later calls with a different noDataText keep
        // showing the first text.
        if (emptyView == null) {
            emptyView = layoutInflater.inflate(R.layout.layout_empty_global_no_data, null, false).run {
                this.findViewById<ImageView>(R.id.ivEmptyNoData)
                    .setImageResource(R.drawable.priralor_ic_page_empty)
                this.findViewById<TextView>(R.id.tvEmptyNoData).text = noDataText
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Tapping the empty view runs the same refresh as a pull-down.
                onClick {
                    // 刷新
                    onRefresh(refreshLayout)
                }
                this
            }
        }
        eventListAdapter.addEmptyView(emptyView!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = this.rootView
        // 上报
        val reportView = ImageView(rootView.context).apply {
            setImageResource(R.drawable.priralor_ic_report)
        }
        // Pins the report button to the bottom-end corner, 8dp from the edge and 30dp from the
        // bottom; these rules take effect only because rootView is a RelativeLayout.
        val reportLp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            marginEnd = ConvertUtils.dp2px(8f)
            bottomMargin = ConvertUtils.dp2px(30f)
        }
        rootView.addView(reportView, reportLp)
        reportView.setOnClickListener {
            ChannelNavigator.navigate("/priralor/activity/PriraLorQuestionSubmitActivity")
        }
        // 标题栏
        val titleBarView = LayoutInflater.from(rootView.context)
            .inflate(R.layout.priralor_layout_politics_main_title_bar, null)
        val titleBarLp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(49f))
        // Inserted at index 0 with a fixed 49dp height. The BELOW rule on the refresh layout
        // anchors to R.id.rlTitleBar, so the inflated title bar must carry that id, and the cast
        // at the next lines fails if the refresh layout's params are not
        // RelativeLayout.LayoutParams.
        rootView.addView(titleBarView, 0, titleBarLp)
        val refreshView = refreshLayout as SmartRefreshLayout
        val originLp = refreshView.layoutParams as RelativeLayout.LayoutParams
        originLp.addRule(RelativeLayout.BELOW, R.id.rlTitleBar)
        refreshView.layoutParams = originLp
        // 返回
        val backView = titleBarView.findViewById<ImageView>(R.id.iv_back)
        val name = ChannelNavigator.getRoute("/main/NewsActivity").destination.name
        // The back arrow is hidden when the host activity is the class routed at
        // /main/NewsActivity; in any other host it finishes that activity.
        if (TextUtils.equals(name, activity.javaClass.name)) {
            ViewUtils.hide(backView)
        }
        backView.setOnClickListener {
            activity.finish()
        }
        // 搜索
        val searchView = titleBarView.findViewById<ImageView>(R.id.iv_search)
        searchView.setOnClickListener {
            // Search opens with this fragment's channel id and channelType, and with is_home_news
            // set to false.
            ARouter.getInstance().build("/main/searchActivity")
                .withString("toolType", AppTheme.ToolType.news.name)
                .withString("channelId", channel.id)
                .withInt("type", channelType)
                .withBoolean("is_home_news", false)
                .navigation()
        }
        // 我的
        val mineView = titleBarView.findViewById<ImageView>(R.id.iv_mine)
        mineView.setOnClickListener {
            ARouter.getInstance().build("/me/meActivity").navigation()
        }
        // 登录状态
        mineImageView = mineView
        updateMineAvatar()
        // In night mode, the mine and search icons are tinted white, and the tint also covers any
        // avatar loaded into mineImageView later.
        if (ThemeManager.getInstance().isNightMode()) {
            mineImageView.setColorFilter(Color.WHITE)
            searchView.setColorFilter(Color.WHITE)
        }
    }

    private fun getHeadView(): PriraLorPoliticsMainHeadView {
        return headView
    }

    private fun getViewModel(): GyQmpPoliticsViewModel {
        return viewModel
    }

    private fun updateMineAvatar() {
        val userSession = UserSession.getInstance()
        val hasLogin = userSession.isLogin()
        // A logged-in user's head image is loaded with ic_circle_replace for both fallback
        // drawables; a logged-out user gets the plain mine icon.
        if (hasLogin) {
            val userInfo = userSession.getUserInfo()
            val headImg = userInfo.getHeadimg()
            ImageLoader.loadImage(3, context, mineImageView, headImg, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
        } else {
            mineImageView.setImageResource(R.drawable.priralor_ic_mine)
        }
    }

    private fun bindUserInfo(userInfo: UserInfoBean?) {
        // A null user is ignored, so the SDK keeps whatever login it already had.
        if (userInfo != null) {
            GyQmpManager.getInstance().login(
                context, userInfo.getUsername(),
                userInfo.getHeadimg(), userInfo.getId(), userInfo.getPhone()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindPhoneNum(event: BindPhoneEvent) {
        // After a phone is bound, the current stored user is logged into the SDK again, which
        // passes its phone along with its other fields.
        bindUserInfo(ChannelDao(AppUtils.getAppContext()).getCurrentUser())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        event?.let { loginEvent ->
            var headImg: String = ""
            // An empty userId means a logout: the SDK logs out and headImg keeps its initial
            // value. Otherwise the stored user's image is used and that user is logged into the
            // SDK.
            if (TextUtils.isEmpty(loginEvent.getUserId())) {
                GyQmpManager.getInstance().logout()
            } else {
                val currentUserDao = ChannelDao(AppUtils.getAppContext()).getCurrentUser()
                headImg = currentUserDao.getHeadimg()
                bindUserInfo(currentUserDao)
            }
            val iv = rootView.findViewById<ImageView>(R.id.iv_mine)
            // This method and onLoginChangedFinish both subscribe to LoginSuccessEvent at the
            // default priority, so each post runs both, and whichever runs last sets the avatar.
            ImageLoader.loadImage(3, context, iv, headImg, R.drawable.priralor_ic_mine, R.drawable.priralor_ic_mine)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedFinish(loginEvent: LoginSuccessEvent) {
        updateMineAvatar()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val newsContentResult = eventListAdapter.getItem(position)
        // The item comes from eventListAdapter at the position the click callback reports.
        PriraLorDetailActivity.openDetail(requireContext(), newsContentResult)
    }

    override fun setBgColor() {
        rootView.findViewById<RelativeLayout>(R.id.base_root)
            .setBackgroundResource(R.color.color_bg_f2_141415)
    }

    /**
     * Left empty, so news results from the inherited presenter never touch this list, which only
     * loadEventList fills.
     */
    override fun handleNewsResult(result: NewsContentResult?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitFinish(initEvent: PriraLorLicenseEvent) {
        // Each license event triggers another load, starting with the stats when pageNum is 1.
        licenseInited = true
        loadEventData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFollowStatus(event: EventFollowListChangeEvent) {
        val payLoad = 666
        // Rebinds every data row after the header with payload 666 and makes no network request.
        eventListAdapter.notifyItemRangeChanged(eventListAdapter.headerLayoutCount, eventListAdapter.data.size, payLoad)
    }
}
