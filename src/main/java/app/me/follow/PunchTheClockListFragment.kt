/*
 * Shows a paged list of punch-the-clock tasks for one completion state, fetching pages from
 * UserApi and passing the server total to a PunchCountListener on each refresh. The incomplete
 * list registers a RateCallback with LeaderStatsReporter from initData until onDestroy. Each
 * reported action is sent through uploadTaskRate. On success, uploadTaskRate raises the matching
 * counter on the adapter item and removes the item once all four counters reach their targets,
 * posting a PlainEvent. The completed list collects those events and refreshes itself. On the
 * incomplete list, a click whose time falls inside the startTime–endTime window shows a tip dialog
 * instead of opening the content.
 */
package app.me.follow

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.util2.DateUtils2
import app.advert.LifecycleTransformers
import app.advert.ReadHistoryCache
import app.api.UserApi
import app.event.PlainEvent
import app.me.adapter.PunchTheClockAdapter
import app.network.ApiClient
import app.news.list.BaseRecyclerFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.dao.model.events.BroadcastEventBus
import com.dravator.basic.dao.model.params.user.PunchTheClockTaskParam
import com.dravator.basic.dao.model.params.user.UploadTaskRateParam
import com.dravator.basic.dao.model.response.user.PunchTheClockBean
import com.dravator.basic.dao.model.response.user.PunchTheClockListResponse
import com.dravator.basic.me.R
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.jetbrains.anko.dip
import io.reactivex.Observer
import kotlinx.coroutines.launch
import stats.LeaderStatsReporter
import ln.RateCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import news.repository.ChannelDao
import news.repository.ChannelType
import io.reactivex.disposables.Disposable
import decoration.DecorationBuilder
import io.reactivex.schedulers.Schedulers
import dialog.AlertDialog
import app.util2.ChannelNavigator
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 打卡任务列表
 * @property state Int 是否打卡完成，1：已完成；0：未完成
 */
class PunchTheClockListFragment : BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>(){

    /**
     * The state values are used for the "state" argument, the request's completeState and the bean
     * state; the action values are the actionType sent by uploadTaskRate.
     */
    companion object{
        //未完成
        const val STATE_INCOMPLETE = 0
        //已完成
        const val STATE_COMPLETED = 1
        //浏览
        const val ACTION_VISIT = 1
        //点赞
        const val ACTION_PRAISE = 2
        //评论
        const val ACTION_COMMENT = 3
        //转发
        const val ACTION_SHARE = 4
    }

    /**
     * Read lazily from the "state" argument and defaulting to incomplete; it selects which list is
     * requested, which listener method gets the total, and whether the rate callback or the event
     * collector is set up.
     */
    private val state  by lazy { arguments?.getInt("state")?:STATE_INCOMPLETE}

    /**
     * "HH:mm" text that onItemClick turns into a float by swapping the colon for a dot, so "08:00"
     * becomes 8.0; it is also shown in the tip dialog.
     */
    private val startTime by lazy { arguments?.getString("START_TIME")?:"08:00" }

    private val endTime by lazy { arguments?.getString("END_TIME")?:"18:00" }

    /**
     * Called only on refresh pages, with the response total, through inComplete or completed
     * according to state.
     */
    var listener : PunchCountListener? = null

    /**本地记录的内容id，用于补报点赞*/
    private val contentIds by lazy { ChannelDao(context).queryContentIds(ChannelType.PRAISE) }

    /**
     * Runs from doFinally after every list request, whether it succeeds or fails, and shows the
     * empty view only when the adapter holds no rows.
     */
    private fun finishLoading(){
        emptyLoad.hideLoading()
        if(adapter.getItemCount() == 0){
            emptyLoad.showEmpty()
        }
    }

    /**
     * Lazy so that registration and unregistration use the same instance; action codes not in the
     * table are ignored.
     */
    private val rateCallback by lazy {
       object : RateCallback{
           override fun onRate(actionCode: String?, contentId: String) {
               when(actionCode){
                   "20002" -> uploadTaskRate(ACTION_VISIT, contentId)
                   "A0021" -> uploadTaskRate(ACTION_PRAISE, contentId)
                   "A0023" -> uploadTaskRate(ACTION_COMMENT, contentId)
                   "A0022" -> uploadTaskRate(ACTION_SHARE, contentId)
                   else -> Unit
               }
           }
       }
    }

    /**
     * This is a member, not part of the companion, so it is called on an existing fragment; it
     * stores the arguments under the keys that the lazy properties read.
     */
    fun newInstance(state: Int, startTime: String, endTime: String): PunchTheClockListFragment {
        val args = Bundle()
        args.putInt("state", state)
        args.putString("START_TIME", startTime)
        args.putString("END_TIME", endTime)
        val fragment = PunchTheClockListFragment()
        fragment.arguments = args
        return fragment
    }


    /**
     * Sends the current state, pageNum and pageSize, runs the request on the io scheduler, and
     * delivers the result on the main thread, bound to the context lifecycle.
     */
    private fun loadPunchList() {
        val userApi = ApiClient.getInstance().createService(UserApi::class.java)
        val punchTheClockTaskParam = PunchTheClockTaskParam()
        punchTheClockTaskParam.completeState = state
        punchTheClockTaskParam.pageNum = pageNum
        punchTheClockTaskParam.pageSize = pageSize
        userApi.getPunchTheClockList(punchTheClockTaskParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToContext(context))
            .doFinally { finishLoading() }
            .subscribe(object : Observer<PunchTheClockListResponse> {

                // A null list leaves the adapter untouched; otherwise isRefresh decides whether
                // the page replaces the rows or is appended to them.
                override fun onNext(t: PunchTheClockListResponse) {
                    t.list?.let {
                        if (isRefresh) {
                            listener?.let {
                                if (state == STATE_INCOMPLETE) {
                                    it.inComplete(t.total)
                                } else {
                                    it.completed(t.total)
                                }
                            }
                            refreshLayout.finishRefresh()
                            adapter.setList(it)
                        } else {
                            refreshLayout.finishLoadMore()
                            (adapter as PunchTheClockAdapter).addData(it)
                        }
                    }
                }

                // A failure only ends the refresh or load-more with the failure flag and keeps the
                // current rows.
                override fun onError(e: Throwable) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

            })
    }


    /**
     * 打卡模块的指标上报
     */
    fun uploadTaskRate(actionType: Int, contentId: String){
        // Reports one action for a content id; the local counters change only after the server
        // returns success, and the errors in the observer below are ignored.
        val userApi = ApiClient.getInstance().createService(UserApi::class.java)
        val uploadTaskRateParam = UploadTaskRateParam()
        uploadTaskRateParam.actionType = actionType
        uploadTaskRateParam.contentId = contentId
        userApi.uploadTaskRate(uploadTaskRateParam)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: Observer<BaseResponse> {
                override fun onNext(response: BaseResponse) {
                    if(response.isSuccess()){
                        val datas = (adapter as PunchTheClockAdapter).data
                        var pos = -1
                        var itemBean: PunchTheClockBean? = null
                        // Scans every row, so if several rows share the content id, the last match
                        // wins; if none matches, itemBean stays null and nothing changes.
                        datas.forEachIndexed { index, bean->
                            if(TextUtils.equals(bean.contentId, contentId)){
                                pos = index
                                itemBean = bean
                            }
                        }
                        itemBean?.apply {
                            when(actionType){
                                ACTION_VISIT -> {//访问文章
                                    // The visit counter stops at 2; the praise, comment and share
                                    // counters below stop at 1, so repeated reports do not push a
                                    // counter past its target.
                                    if(this.visitNum<2){
                                        this.visitNum++
                                    }
                                }
                                ACTION_PRAISE -> {//点赞
                                    if(this.praiseNum == 0){
                                        this.praiseNum++
                                    }
                                }
                                ACTION_COMMENT -> {//评论
                                    if(this.commentNum == 0){
                                        this.commentNum++
                                    }
                                }
                                ACTION_SHARE -> {//转发
                                    if(this.shareNum == 0){
                                        this.shareNum++
                                    }
                                }
                            }
                            // A task is done at visits 2 and one each of comment, praise and
                            // share. For example, a row at visit 2, comment 1, share 1 and praise
                            // 0 becomes complete after a praise report and is removed.
                            if(this.visitNum == 2 && this.commentNum == 1 && this.praiseNum == 1 && this.shareNum == 1){
                                (adapter as PunchTheClockAdapter).remove(this)
                                // When the last row is removed, the list is refreshed to pull the
                                // next tasks from the server.
                                if(adapter.itemCount == 0){
                                    onRefresh(refreshLayout)
                                }

                                //向所有组件发送事件
                                lifecycleScope.launch {
                                    // The PlainEvent is what makes the completed-state fragment
                                    // reload its list.
                                    BroadcastEventBus.postEvent(PlainEvent())
                                }
                            }else{
                                // Otherwise only the changed row is redrawn, at the position found
                                // during the scan.
                                adapter.notifyItemChanged(pos)
                            }
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return DecorationBuilder.DividerBuilder(context)
            .size(R.dimen.dimen0_5)
            .margin(R.dimen.dimen12, R.dimen.dimen12)
            .showLastDivider()
            .build()
    }

    /**
     * Other methods cast the adapter to PunchTheClockAdapter, so they rely on this returning that
     * type.
     */
    override fun getRecyclerAdapter(): BaseQuickAdapter<PunchTheClockBean, BaseViewHolder> {
        return PunchTheClockAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only the incomplete list listens for actions; onDestroy removes the callback under the
        // same condition.
        if(state == STATE_INCOMPLETE){
            LeaderStatsReporter.getInstance().register(rateCallback)
        }
        loadPunchList()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Page size 30 is what loadPunchList sends in each request.
        pageSize = 30
        emptyLoad.showLoading()
        //刷新列表
        if(state == STATE_COMPLETED){
            // Collects for as long as lifecycleScope lives; every PlainEvent triggers a full
            // refresh.
            lifecycleScope.launch {
                BroadcastEventBus.events.collect{event->
                    if(event is PlainEvent){
                        onRefresh(refreshLayout)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(state == STATE_INCOMPLETE){
            LeaderStatsReporter.getInstance().unregister(rateCallback)
        }
    }


    /**
     * Built on the first show, and it needs an attached activity; its content fills the
     * punch_the_clock_tip string with startTime and endTime.
     */
    private val tipDialog by lazy {
        AlertDialog.AlertDialogBuilder(activity)
            .titleSize(18f)
            .contentSize(14f)
            .titleColor(ContextCompat.getColor(context, R.color.black))
            .contentColor(ContextCompat.getColor(context, R.color.black_60))
            .contentPadding(requireActivity().dip(25), 0, requireActivity().dip(25), requireActivity().dip(18))
            .confirmTextColor(AppThemeInstance.getInstance().getThemeColorRes())
            .title("当前时间无法打卡")
            .content(getString(R.string.punch_the_clock_tip, startTime, endTime))
            .onlyConfirm(true)
            .confirmText(getString(R.string.confirm))
            .build()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // With two-digit minutes, the dotted float keeps the clock order. For example, 12:30
        // becomes 12.3, which lies between 8.0 and 18.0, so the dialog is shown and the method
        // returns.
        val currTime = DateUtils2.formatMillis(System.currentTimeMillis(), "HH:mm")
        val replaceCurTime = currTime.replace(":", ".")
        val curFloatTime = replaceCurTime.toFloat()
        if(state == STATE_INCOMPLETE){
            val startFloatTime = startTime.replace(":", ".").toFloat()
            val endFloatTime = endTime.replace(":", ".").toFloat()
            if(curFloatTime <= endFloatTime && startFloatTime <= curFloatTime){
                tipDialog.show()
                return
            }
        }

        val contentBean = adapter.getItem(position) as PunchTheClockBean
        if(contentBean.state == STATE_INCOMPLETE){
            // If an incomplete item has not been praised yet but its id is in the locally recorded
            // praise ids, the praise is reported through the callback before the content opens.
            if(contentBean.praiseNum == 0 && contentIds?.contains(contentBean.contentId) == true){
                rateCallback.onRate("A0021", contentBean.contentId)
            }
        }

        // The id is marked as read before the detail screen opens.
        ReadHistoryCache.getInstance().addId(contentBean.contentId)
        ChannelNavigator.openDetail(context, contentBean.contentId, contentBean.contentType, 0,contentBean.contentTitle)

    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        // Fetches the next page after the base handler runs.
        loadPunchList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // Reloads after the base handler runs; isRefresh then makes the rows be replaced and the
        // total be reported.
        loadPunchList()
    }

    /**
     * Receives the server totals for the incomplete and completed lists.
     */
    interface PunchCountListener {
        //未完成数量
        fun inComplete(count: Int)

        // 完成数量
        fun completed(count: Int)
    }
}
