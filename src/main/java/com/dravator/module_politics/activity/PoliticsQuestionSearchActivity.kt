/*
 * Runs a search screen for politics content. The user enters a keyword, the keyword is kept in a
 * persisted history list, and the presenter returns results page by page into a list with
 * pull-to-refresh and load-more. initContent sets things up in order: adapters before listeners,
 * because the delete listener is attached to historyAdapter, and contentType before initParams
 * copies it into the request. Every search path sets keyword and pageNum, then calls
 * requestQuestions. The presenter answers through handleQuestionList or handleError, and both
 * close the active refresh or load-more indicator. The history panel, results list and empty
 * layout take turns being visible, depending on whether saved keys and results exist.
 */
package com.dravator.module_politics.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import org.greenrobot.eventbus.EventBus

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.politics.GetContentListParams
import com.dravator.basic.dao.model.response.politics.GetContentListResponse
import com.dravator.basic.dao.model.response.politics.PoliticContentBean
import com.dravator.basic.dao.presenter.politics.PoliticCommonQuestionPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper
import com.dravator.module_politics.R
import com.dravator.module_politics.R2

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.alibaba.android.arouter.launcher.ARouter

import adapter.BaseAdapter
import adapter.PoliticContentAdapter

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.util.DensityUtils
import app.util.SpUtils
import com.blankj.utilcode.util.ToastUtils

@Route(path = "/politics/PoliticsQuestionSearchActivity")
class PoliticsQuestionSearchActivity : BaseActivity<PoliticCommonQuestionPresenter>(), PoliticCommonQuestionsWrapper.View, TextWatcher {

    @BindView(R2.id.rl_search_history)
    lateinit var rlSearchHistory: RelativeLayout

    @BindView(R2.id.rl_questions)
    lateinit var rlQuestions: RecyclerView

    @BindView(R2.id.rl_history)
    lateinit var rlHistory: RecyclerView

    @BindView(R2.id.et_search_key)
    lateinit var etSearchKey: EditText

    @BindView(R2.id.iv_clear)
    lateinit var ivClear: ImageView

    @BindView(R2.id.tv_search)
    lateinit var tvSearch: TextView

    @BindView(R2.id.refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    @BindView(R2.id.iv_history_clear)
    lateinit var ivHistoryClear: ImageView

    @BindView(R2.id.empty_layout)
    lateinit var emptyLayout: EmptyLayout

    /**
     * Single request object reused for every page; requestQuestions overwrites its pageNum and
     * keyword before each call, so initParams must run before any search.
     */
    lateinit var contentListParams: GetContentListParams
    lateinit var historyAdapter: PoliticContentAdapter
    lateinit var questionAdapter: PoliticContentAdapter
    /**
     * Saved keywords, newest first, persisted under "POLITICS_HISTORY_SEARCH"; may be null when
     * storage returns nothing.
     */
    var historyKeys: MutableList<String>? = mutableListOf()
    /**
     * Rows from every page loaded for the current keyword; page 1 replaces them, later pages
     * append.
     */
    var questionList = mutableListOf<PoliticContentBean>()
    var historyList = mutableListOf<PoliticContentBean>()
    /**
     * Page last requested; onLoadMore bumps it before asking, handleError rolls it back, and
     * handleQuestionList adopts the server's value.
     */
    var pageNum = 1
    var keyword = ""

    /**
     * 内容类型
     */
    @JvmField
    @Autowired
    var contentType: Int = 1


    override fun getContentView(): Int {
        return R.layout.activity_politics_question_search
    }

    override fun initContent() {
        // Reads the "type" extra again with default 1; it must happen before initParams copies
        // contentType into the request.
        intent?.apply {
            contentType = getIntExtra("type", 1)
        }
        emptyLayout.setErrorType(18)
        initRecyclerViews()
        tvSearch.text = "取消"
        initSearchListeners()
        initParams()
        focusSearchInput()
        loadHistory()
    }

    fun initSearchListeners() {
        initRefreshLayout()
        etSearchKey.addTextChangedListener(this)
        // On the IME search action, an empty trimmed keyword only shows a toast ("search content
        // cannot be empty"); otherwise it saves history, restarts at page 1 and hides the history
        // panel.
        etSearchKey.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearchKey.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort("搜索内容不能为空")
                } else {
                    saveHistory()
                    pageNum = 1
                    requestQuestions(pageNum)
                    rlSearchHistory.visibility = View.GONE
                }

                // Returning false on the search action leaves it to default handling; every other
                // action returns true and counts as consumed.
                return@OnEditorActionListener false
            }
            true
        })

        historyAdapter.setOnDeleteListener(object : PoliticContentAdapter.OnDeleteListener {
            // Drops the keyword from the list and the row from the adapter, then writes the
            // shortened list back so the deletion persists.
            override fun onDelete(position: Int, item: String) {
                val keys = historyKeys
                if (keys != null) {
                    keys.remove(item)
                    historyAdapter.removeItem(position)
                    SpUtils.putList(context, "POLITICS_HISTORY_SEARCH", keys)
                }
            }

        })
    }

    @OnClick(R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear, R2.id.et_search_key)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                etSearchKey.setText("")
                updateHistoryVisibility()   // 清空时显示历史记录
            }
            // The label doubles as state: while it reads "取消" (Cancel) a tap closes the screen,
            // otherwise it runs a fresh page-1 search with the current keyword and resets the
            // label.
            R.id.tv_search -> if (tvSearch.text.toString() == "取消") {
                finish()
            } else {
                saveHistory()
                pageNum = 1
                requestQuestions(pageNum)
                tvSearch.text = "取消"
                rlSearchHistory.visibility = View.GONE
            }
            R.id.iv_history_clear -> clearHistory()
        }
    }

    override fun handleError(isError: Boolean, message: String?, code: Int, detail: String?) {
        // A failed load-more undoes onLoadMore's increment, e.g. a failed page 3 puts pageNum back
        // to 2 so the next pull asks for page 3 again.
        if (pageNum > 1) {
            refreshLayout.finishLoadMore(false)
            pageNum--
        } else {
            refreshLayout.finishRefresh(false)
        }
        // message holds the failed logic's name; detail is the text meant for the user.
        if (!TextUtils.isEmpty(detail)) {
            ToastUtils.showShort(detail)
        }
    }

    override fun handleQuestionList(response: GetContentListResponse?) {
        tvSearch.text = "取消"
        // The screen counts as empty if this is page 1, or nothing has been collected yet, and the
        // response has no items. A later empty page keeps the rows already shown.
        val empty = (pageNum == 1 || questionList.isEmpty()) && (response == null || response.list == null || response.list.size == 0)
        refreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
        emptyLayout.setErrorType(if (empty) 18 else EmptyLayout.HIDE)
        if (empty) {
            emptyLayout.setErrorType(7)
        }
        if (response != null && response.list != null) {
            if (pageNum == 1) {
                // Page 1 starts a new result set, so earlier rows are dropped before appending.
                questionList.clear()
            }
            // finishRefresh below picks refresh or load-more from this server-supplied value.
            pageNum = response.pageNum
            // A page shorter than the page size of 20 set in initParams is treated as the last
            // one, e.g. 7 rows stops further load-more.
            if (response.list.size < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
            questionList.addAll(response.list)
            questionAdapter.setDatas(questionList)
        }
        DensityUtils.hideSoftInput(this, etSearchKey)
        finishRefresh()
    }


    /**
     * Closes whichever indicator is active: refresh for page 1, load-more for later pages.
     */
    fun finishRefresh() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
    }

    fun clearHistory() {
        // Empties keys and rows and persists the empty list, then shows results if any remain, or
        // the empty layout otherwise.
        historyKeys!!.clear()
        historyAdapter.clear()
        SpUtils.putList(context, "POLITICS_HISTORY_SEARCH", historyKeys)
        rlSearchHistory.visibility = View.GONE
        emptyLayout.setErrorType(if (questionList.isEmpty()) 18 else EmptyLayout.HIDE)
        refreshLayout.visibility = if (questionList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 保存搜索关键词
     */
    fun saveHistory() {
        // Keeps at most 10 unique keywords, newest first: a repeat moves to the front, and with 10
        // stored the oldest at index 9 is dropped. E.g. [a..j] plus k gives [k,a..i]; [a..j] plus
        // c gives [c,a,b,d..j].
        if (historyKeys!!.contains(keyword)) {
            historyKeys!!.remove(keyword)
        }
        if (historyKeys!!.size == 10) {
            historyKeys!!.removeAt(9)
        }
        historyKeys!!.add(0, keyword)
        // Cleared first because fillHistoryBeans appends rather than replaces.
        historyList.clear()
        fillHistoryBeans()
        SpUtils.putList(context, "POLITICS_HISTORY_SEARCH", historyKeys)
    }


    /**
     * 展示历史记录
     */
    fun loadHistory() {
        // The only read from storage; a null or empty result hides the history panel.
        historyKeys = SpUtils.getList(context, "POLITICS_HISTORY_SEARCH")
        if (historyKeys.isNullOrEmpty()) {
            rlSearchHistory.visibility = View.GONE
            emptyLayout.setErrorType(18)
        } else {
            emptyLayout.setErrorType(EmptyLayout.HIDE)
            fillHistoryBeans()
            historyAdapter.setDatas(historyList)
        }
    }

    fun initParams() {
        contentListParams = GetContentListParams()
        contentListParams.contentType = contentType
        contentListParams.keyword = ""
        contentListParams.pageNum = pageNum
        // 20 rows per page; handleQuestionList treats any shorter page as the end.
        contentListParams.setPageSize(20)
    }

    fun initRecyclerViews() {
        rlQuestions.setLayoutManager(LinearLayoutManager(this))
        questionAdapter = PoliticContentAdapter(this, questionList, 0)
        rlQuestions.setAdapter(questionAdapter)

        rlHistory.setLayoutManager(LinearLayoutManager(this))
        historyAdapter = PoliticContentAdapter(this, historyList, 1)
        rlHistory.setAdapter(historyAdapter)

        questionAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<PoliticContentBean> {
            // Opens the item's shareUrl through the "/main/url" route with its title, then posts
            // an AddCountEvent for the item's id.
            override fun onItemClick(position: Int, item: PoliticContentBean) {
                etSearchKey.setText(item.title)
                ARouter.getInstance()
                    .build("/main/url")
                    .withParcelable("web_bean", WebBean(
                        1, item.title, item.shareUrl
                    ))
                    .navigation()
                EventBus.getDefault().post(AddCountEvent(item.id, 49, 0))
            }
        })
        // 点击历史记录
        historyAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener<PoliticContentBean> {
            override fun onItemClick(position: Int, item: PoliticContentBean) {
                // Tapping a history keyword fills the field and searches it from page 1; this path
                // does not call saveHistory, so the history order is unchanged.
                etSearchKey.setText(item.title)
                keyword = etSearchKey.text.toString().trim()
                rlSearchHistory.visibility = View.GONE
                pageNum = 1
                requestQuestions(pageNum)
            }

        })
    }

    fun initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(@NonNull refreshLayout: RefreshLayout) {
                pageNum = 1
                requestQuestions(pageNum)
            }

            override fun onLoadMore(@NonNull refreshLayout: RefreshLayout) {
                // Incremented before the request; handleError decrements it if this page fails.
                pageNum++
                requestQuestions(pageNum)
            }

        })
    }

    /**
     * Every search path ends here; the presenter replies through handleQuestionList or
     * handleError.
     */
    fun requestQuestions(num: Int) {
        contentListParams.pageNum = num
        contentListParams.keyword = keyword
        presenter.getQuestionList(contentListParams)
    }

    fun focusSearchInput() {
        etSearchKey.isFocusable = true
        etSearchKey.isFocusableInTouchMode = true
        etSearchKey.requestFocus()
        // The keyboard is requested 200 ms after focus, through the field's message queue, not in
        // the same call.
        etSearchKey.postDelayed(Runnable { showKeyboard() }, 200)
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, etSearchKey)
    }

    override fun setPresenter(presenter: PoliticCommonQuestionsWrapper.Presenter?) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * The clear icon is visible only while the field has text.
     */
    override fun afterTextChanged(s: Editable) {
        if (TextUtils.isEmpty(s)) {
            ivClear.visibility = View.GONE
        } else {
            ivClear.visibility = View.VISIBLE
        }

        // Keeps keyword in step with typing, so tv_search and load-more use the latest text even
        // without the IME search action.
        keyword = etSearchKey.text.toString().trim()
    }

    /**
     * 有历史记录时展示历史记录，否则隐藏
     */
    fun updateHistoryVisibility() {
        // With saved keys the history panel shows; without them the empty layout does. Both
        // branches hide the results list.
        val keys = historyKeys
        if (keys != null && keys.size > 0) {
            rlSearchHistory.visibility = View.VISIBLE
            historyAdapter.setDatas(historyList)
            emptyLayout.setErrorType(EmptyLayout.HIDE)
            refreshLayout.visibility = View.GONE
        } else {
            rlSearchHistory.visibility = View.GONE
            emptyLayout.setErrorType(18)
            refreshLayout.visibility = View.GONE
        }
    }

    fun fillHistoryBeans() {
        // Appends one bean per key in key order; saveHistory clears historyList before rebuilding.
        for (s in historyKeys!!) {
            val contentBean = PoliticContentBean()
            contentBean.title = s
            historyList.add(contentBean)
        }
    }

}
