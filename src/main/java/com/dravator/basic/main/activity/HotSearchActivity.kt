/*
 * A search screen with a query field, a stored search history, a list of hot search words fetched
 * from the server, voice input, and a container that holds the result fragment. initContent
 * injects the route arguments, wires the field's listeners, then builds the history adapter and
 * the hot-words adapter. Typing plus the keyboard action, a history tap, a hot-word tap, a spoken
 * keyword and the search button all lead into doSearch. doSearch stores the query in searchKey,
 * saves it to history, shows the results fragment and posts the keyword to the server. The label
 * of tvSearch also acts as state: "取消" closes the screen and "搜索" runs a search.
 */
package com.dravator.basic.main.activity

import app.ipc.RemotePresenter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import adapter.HistoryAdapter
import adapter.HotSearchAdapter
import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.NewsApiService
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.main.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util2.SearchRecorder
import app.util2.SpeechRepository
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import io.reactivex.disposables.Disposable
import dialog.DialogBuilder
import dialog.PopupDialog
import io.reactivex.schedulers.Schedulers
import app.advert.LifecycleTransformers
import speech.SpeechListener
import voice.SpeechResult
import stats.LeaderStatsReporter
import app.advert.CountFormatter
import app.util.DensityUtils
import app.util.EventNotifier
import app.util.FeatureToggle
import app.util.NetworkUtils
import app.util.SpUtils
import com.blankj.utilcode.util.ToastUtils
import speech.SpeechDialog
import speech.SpeechDialogProvider
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/main/HotSearchActivity")
class HotSearchActivity : BaseActivity<RemotePresenter<*>>() {
    /**
     * Also the suffix of the history storage key "HISTOTY_" + toolType, so each tool type keeps
     * its own history. A null value gives the key "HISTOTY_null".
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "type")
    var type = 0

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    /**
     * Starts as the hint passed in by the caller. It is cleared in initContent and then holds the
     * current query once doSearch runs.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    @JvmField
    @BindView(R.id.et_searchkey)
    var etSearchkey: EditText? = null

    @JvmField
    @BindView(R.id.empty_view)
    var emptyView: EmptyLayout? = null

    @JvmField
    @BindView(R.id.iv_speech)
    var ivSpeech: ImageView? = null

    @JvmField
    @BindView(R.id.iv_clear)
    var ivClear: ImageView? = null

    @JvmField
    @BindView(R.id.tv_search)
    var tvSearch: TextView? = null

    @JvmField
    @BindView(R.id.tv_hot_search)
    var tvHotSearch: TextView? = null

    @JvmField
    @BindView(R.id.rv_search_records)
    var rvSearchRecords: RecyclerView? = null

    @JvmField
    @BindView(R.id.rv_search_hot)
    var rvHotSearch: RecyclerView? = null

    @JvmField
    @BindView(R.id.rl_search_history)
    var rlSearchHistory: RelativeLayout? = null

    @JvmField
    @BindView(R.id.fl_body_search)
    var flBodySearch: FrameLayout? = null
    /**
     * Most recent entry first, at most 10 entries. It is written to SpUtils on every save and
     * replaced wholesale by loadSearchHistory.
     */
    var historyList: MutableList<String> = ArrayList()
    /**
     * Set in initHistoryAdapter. Clearing history in onViewClicked reads it, so initContent must
     * already have run.
     */
    lateinit var historyAdapter: HistoryAdapter
    var hotSearchAdapter: HotSearchAdapter? = null
    /**
     * Created lazily on the first tap of the speech icon, so the stop and release calls in onStop
     * and onDestroy check it for null.
     */
    var speechDialog: SpeechDialog? = null
    var speechDialogFactory: SpeechDialogProvider? = null
    override fun getContentView(): Int {
        return R.layout.activity_search_hot
    }

    override fun initContent() {
        ARouter.getInstance().inject(this)
        emptyView!!.setErrorType(EmptyLayout.LOADING)
        tvSearch!!.text = "取消"
        etSearchkey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only switches the button to "搜索" on non-empty text. Clearing the text does not
            // switch it back, so the label can stay "搜索" over an empty field.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear!!.visibility = View.GONE
                } else {
                    tvSearch!!.text = "搜索"
                    ivClear!!.visibility = View.VISIBLE
                }
            }
        })
        // On the keyboard's search action with an empty field, the hint becomes the query unless
        // it is the default placeholder string. Returns false after starting a search and true for
        // every other action.
        etSearchkey!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(etSearchkey!!.text) && !TextUtils.equals(getString(R.string.main_write_search_key), etSearchkey!!.hint.toString().trim { it <= ' ' })) {
                    searchKey = etSearchkey!!.hint.toString().trim { it <= ' ' }
                    etSearchkey!!.setText(searchKey)
                }
                doSearch()
                return@setOnEditorActionListener false
            }
            true
        }
        etSearchkey!!.isFocusable = true
        etSearchkey!!.isFocusableInTouchMode = true
        etSearchkey!!.requestFocus()
        // Gaining focus drops any shown results and shows history again. This is why doSearch
        // clears focus after showing results.
        etSearchkey!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(etSearchkey!!.text.toString())) {
                    ivClear!!.visibility = View.VISIBLE
                } else {
                    ivClear!!.visibility = View.GONE
                }
                flBodySearch!!.removeAllViews()
                flBodySearch!!.visibility = View.GONE
                loadSearchHistory()
            } else {
                ivClear!!.visibility = View.GONE
            }
        }
        if (!TextUtils.isEmpty(searchKey)) {
            etSearchkey!!.hint = searchKey
            searchKey = null
        }
        // Runs 200 ms later, after the requestFocus above, to hide the soft keyboard.
        etSearchkey!!.postDelayed({ hideKeyboard() }, 200)
        initHistoryAdapter()
        initHotAdapter()
    }

    private fun hideKeyboard() {
        DensityUtils.hideSoftInput(this, etSearchkey)
    }

    private fun hideKeyboardDelayed() {
        DensityUtils.hideSoftInput(this, etSearchkey)
    }

    /**
     * Entry point for a recognized spoken keyword. It puts the text in the field, moves the cursor
     * to the end, hides the keyboard after 200 ms and searches at once.
     */
    private fun fillSearchKey(keyword: String) {
        if (etSearchkey != null) {
            etSearchkey!!.setText(keyword)
            etSearchkey!!.setSelection(keyword.length)
            etSearchkey!!.postDelayed({ hideKeyboardDelayed() }, 200)
            doSearch()
        }
    }

    private fun showSpeechDialog() {
        speechDialog!!.show()
    }

    /**
     * Supplies the popup that SpeechDialog shows. The listener hands each SpeechResult to
     * SpeechRepository.fetchSpeechConfig.
     */
    inner class SpeechDialogFactory : SpeechDialogProvider {
        override fun createDialog(activity: Activity): PopupDialog<*> {
            return DialogBuilder.create(activity)
                .listener(SpeechListener(activity) { result -> showToast(result) })
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .dimEnabled(true)
                .autoDismiss(false)
                .timeout(3000)
                .delay(600)
                .build()
        }

        fun showToast(result: SpeechResult) {
            SpeechRepository.fetchSpeechConfig(result)
        }
    }

    /**
     * The keyword callback uses !!, so a null keyword throws. The dialog window gets the immersive
     * status bar only when both the feature toggle and the activity's immersive flag are on.
     */
    fun initSpeechDialog() {
        speechDialog = SpeechDialog(this)
        speechDialog!!.setKeywordListener { fillSearchKey(it!!) }
        speechDialogFactory = SpeechDialogFactory()
        speechDialog!!.provider = speechDialogFactory
        if (FeatureToggle.getInstance().isEnabled && isImmersiveStatusBar) {
            applyImmersiveStatusBar(speechDialog!!.window)
        }
    }

    /**
     * searchKey is read from the trimmed field text first because saving, searching and reporting
     * all read it. The button is disabled here and re-enabled by performSearch on every path.
     */
    fun doSearch() {
        tvSearch!!.setEnabled(false)
        searchKey = CountFormatter.getTrimmedText(etSearchkey)
        saveSearchHistory()
        performSearch()
        etSearchkey!!.clearFocus()
        ivClear!!.visibility = View.GONE
        reportSearchKeyword()
    }

    /**
     * Skips empty queries. Before the insert at the front, an existing copy is removed, twice to
     * catch a duplicate. A full list of 10 then drops index 9. Example: with [a..j] and query k, j
     * goes and k lands first. With query c, c is removed, the size becomes 9 and nothing else is
     * dropped.
     */
    fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (historyList.isEmpty()) {
                // The history section was hidden when the list was empty, so the first entry shows
                // it again.
                rlSearchHistory!!.visibility = View.VISIBLE
            }
            if (historyList.contains(searchKey)) {
                historyList.remove(searchKey)
                historyList.remove(searchKey)
            }
            if (historyList.size == 10) {
                historyList.removeAt(9)
            }
            historyList.add(0, searchKey!!)
            SpUtils.putList(
                context,
                "HISTOTY_" + toolType,
                historyList
            )
        }
    }

    /**
     * An empty query only shows a toast. With no network, the error state shows and the method
     * returns early. Otherwise the results fragment built from the query and route arguments
     * replaces the container's content, and the keyword goes to the recorder, stats reporter and
     * event notifier.
     */
    fun performSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils.showShort("搜索内容不能为空")
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                emptyView!!.setErrorType(EmptyLayout.NETWORK_ERROR)
                tvSearch!!.setEnabled(true)
                return
            }
            toggleSoftKeyboard(false)
            emptyView!!.setErrorType(EmptyLayout.HIDE)
            flBodySearch!!.visibility = View.VISIBLE
            // Puts the label back to "取消", so a second tap on the button closes the screen.
            tvSearch!!.text = "取消"
            val searchFragment =
                SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            switchFragment(R.id.fl_body_search, searchFragment)
            SearchRecorder.record(searchKey)
            LeaderStatsReporter.getInstance().report(searchKey)
            EventNotifier.notifyEvent(searchKey)
        }
        tvSearch!!.setEnabled(true)
    }

    /**
     * Reloads from storage, replacing the in-memory list. When empty, state 18 shows only if the
     * hot list is also empty. On the first call from initHistoryAdapter, hotSearchAdapter is still
     * null, so that state is skipped.
     */
    fun loadSearchHistory() {
        historyList = SpUtils.getList(context, "HISTOTY_" + toolType)
        if (historyList.isEmpty()) {
            rlSearchHistory!!.visibility = View.GONE
            if (hotSearchAdapter != null && hotSearchAdapter!!.itemCount == 0) {
                emptyView!!.setErrorType(18)
            }
        } else {
            emptyView!!.setErrorType(EmptyLayout.HIDE)
            historyAdapter.setList(historyList)
        }
    }

    fun initHistoryAdapter() {
        historyAdapter = HistoryAdapter()
        rvSearchRecords!!.adapter = historyAdapter
        rvSearchRecords!!.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Items are cast to String, so the adapter must hold strings.
                searchKey = adapter.getItem(position) as String
                etSearchkey!!.setText(searchKey)
                doSearch()
            }
        })
        loadSearchHistory()
    }

    /**
     * A transparent divider of dimen20 spaces the hot words. The empty view is hidden before the
     * request. Errors are ignored, so a failed load leaves the list empty.
     */
    fun initHotAdapter() {
        hotSearchAdapter = HotSearchAdapter()
        rvHotSearch!!.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .sizeResId(R.dimen.dimen20)
                .color(R.color.transparent)
                .build()
        )
        rvHotSearch!!.adapter = hotSearchAdapter
        hotSearchAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                searchKey = hotSearchAdapter!!.getItem(position)
                etSearchkey!!.setText(searchKey)
                doSearch()
            }
        })
        emptyView!!.setErrorType(EmptyLayout.HIDE)
        // The list holds the site's hot search words; nothing else fills it.
        ApiClient.getInstance().createService(NewsApiService::class.java).getHotSearchWords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindActivity(this))
            .subscribe({ words -> hotSearchAdapter!!.setList(words) }, { })
    }

    /**
     * Fire and forget: every observer callback is empty, so the response and any error are
     * dropped. The call is bound to the activity lifecycle.
     */
    fun reportSearchKeyword() {
        if (TextUtils.isEmpty(searchKey)) return
        val searchKeyParam: BaseParam = SearchKeywordSaveParams(searchKey)
        ApiClient.getInstance().createService(ApiService::class.java)
            .postSearchKeyword(searchKeyParam.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindActivity(this))
            .subscribe(object : Observer<CommonResponse> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: CommonResponse) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onStop() {
        super.onStop()
        if (speechDialog != null) {
            speechDialog!!.stop()
        }
    }

    override fun onDestroy() {
        if (speechDialog != null) {
            // Released before super.onDestroy, while the activity is still alive.
            speechDialog!!.release()
        }
        super.onDestroy()
    }

    /**
     * Dispatches by view id. et_searchkey is bound here but has no branch, so tapping the field
     * does nothing extra.
     */
    @OnClick(R.id.iv_clear, R.id.tv_search, R.id.iv_history_clear, R.id.et_searchkey, R.id.iv_speech)
    fun onViewClicked(view: View) {
        val id = view.id
        if (id == R.id.iv_clear) { // 清楚搜索信息
            etSearchkey!!.setText("")
            flBodySearch!!.removeAllViews()
            flBodySearch!!.visibility = View.GONE
            loadSearchHistory()
        } else if (id == R.id.tv_search) {
            if (tvSearch!!.text.toString() == "取消") {
                finish()
            } else if (tvSearch!!.text.toString() == "搜索") {
                doSearch()
            }
        } else if (id == R.id.iv_history_clear) { // 清理所有历史
            // Clears the list in memory, in the adapter and in storage, then hides the section.
            // State 18 shows if no hot words exist.
            historyList.clear()
            historyAdapter.setList(null)
            SpUtils.putList(
                context,
                "HISTOTY_" + toolType,
                historyList
            )
            rlSearchHistory!!.visibility = View.GONE
            if (hotSearchAdapter!!.itemCount == 0) {
                emptyView!!.setErrorType(18)
            }
        } else if (id == R.id.iv_speech) { // 语音搜索 - 使用封装的SpeechDialog
            if (speechDialog == null) {
                initSpeechDialog()
            }
            // Hides the keyboard, then shows the dialog 200 ms later.
            toggleSoftKeyboard(false)
            ivSpeech!!.postDelayed({
                showSpeechDialog()
            }, 200)
        }
    }

}
