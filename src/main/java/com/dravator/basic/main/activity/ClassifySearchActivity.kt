/*
 * Runs a search screen for one tool type, where the text box switches the body frame between saved
 * history plus a hot list, a suggestion fragment, and a results fragment. initContent wires the
 * text, editor-action and focus listeners, then either shows history and hot items or searches at
 * once for a key passed in through routing. switchSearchMode is the hub: true shows suggestions
 * for the current text, false saves history, runs the search and reports the keyword. The
 * isSearchPage flag and the searchHistory list are shared by all listeners, and history is
 * persisted separately for each toolType.
 */
package com.dravator.basic.main.activity

import app.ipc.RemotePresenter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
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
import app.advert.JsonParser
import app.advert.LifecycleTransformers
import app.api.ApiService
import dialog.DialogBuilder
import dialog.PopupDialog
import app.main.adapters.HotSearchAdapter
import adapter.HistoryAdapter as SearchRecordAdapter
import app.network.ApiClient
import app.recognition.SpeechCallback
import stats.LeaderStatsReporter
import app.search.SpeechInputFragment
import speech.SpeechDialog
import speech.SpeechDialogProvider
import app.advert.CountFormatter
import app.util.DensityUtils
import app.util.EventNotifier
import app.util.FeatureToggle
import app.util.NetworkUtils
import app.util.SpUtils
import app.util.ToastUtils2
import app.util2.ChannelNavigator
import app.util2.SearchRecorder
import app.util2.SpeechRepository
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.ClassifySearchPageFragment
import okhttp3.ResponseBody

@Route(path = "/main/ljSearchActivity")
class ClassifySearchActivity : BaseActivity<RemotePresenter<*>>(), SpeechInputFragment.OnAuxiliaryClickListener {

    companion object {
        /**
         * Prefix of the storage key; toolType is appended to it, so each tool type keeps its own
         * history list in SpUtils.
         */
        private val CLASSIFY_HISTORY_KEY = "HISTOTY_"
    }

    @BindView(11531)
    lateinit var emptyView: EmptyLayout

    @BindView(12662)
    lateinit var rvHotSearch: RecyclerView

    @BindView(12665)
    lateinit var rvSearchRecords: RecyclerView

    @BindView(13082)
    lateinit var tvHotSearch: TextView

    @BindView(12716)
    lateinit var etSearchkey: EditText

    @BindView(11893)
    lateinit var ivClear: ImageView

    @BindView(12042)
    lateinit var ivSpeech: ImageView

    @BindView(13200)
    lateinit var tvSearch: TextView

    @BindView(12627)
    lateinit var rlSearchHistory: RelativeLayout

    /**
     * In-memory copy of the stored history. loadSearchHistory and the preset-key path of
     * initContent reload it, and saveSearchHistory or the clear icon write it back after each
     * change.
     */
    private var searchHistory: MutableList<String> = ArrayList()

    /**
     * Shared container for both the suggestion fragment and the results fragment. It is emptied
     * and hidden whenever the history view should show again.
     */
    @JvmField
    @BindView(11631)
    var flBodySearch: FrameLayout? = null

    private var recordAdapter: SearchRecordAdapter? = null
    private var hotAdapter: HotSearchAdapter? = null

    /**
     * Built on the first speech-icon click only. onStop stops it and onDestroy releases it.
     */
    private var speechDialog: SpeechDialog? = null

    //true:搜索历史页面，false:搜索结果页面
    private var isSearchPage: Boolean = true

    /**
     * Injected by ARouter in initContent. It picks the history storage key and is passed to the
     * results fragment.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    /**
     * Optional initial query from the route. switchSearchMode then overwrites it with the box
     * text, and history, results and reporting all read it from here.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    override fun getContentView(): Int {
        return R.layout.activity_search_lj
    }

    override fun initContent() {
        // Must run before the reads of toolType and searchKey below, which are null until
        // injected.
        ARouter.getInstance().inject(this)
        emptyView.errorType = EmptyLayout.LOADING
        // The button starts with the cancel label. afterTextChanged switches it to the search
        // label once text exists, only performSearch sets it back, and onViewClicked branches on
        // this exact text.
        tvSearch.text = "取消"
        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Acts only while isSearchPage is true. Emptying the box behaves like tapping the
            // clear icon, and any other edit rebuilds the suggestion fragment for the new text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isSearchPage) {
                    if (TextUtils.isEmpty(s)) {
                        ivClear.performClick()
                    } else {
                        switchSearchMode(true)
                    }
                }
            }

            // Only toggles the clear icon on empty text. It never restores the cancel label.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        // For the search action the listener returns false, so default handling still runs. Every
        // other action returns true and is consumed.
        etSearchkey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                switchSearchMode(false)
                return@setOnEditorActionListener false
            }
            true
        }
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        etSearchkey.requestFocus()

        // Regaining focus discards whatever fragment is in the body frame and reloads history, so
        // tapping the box after a search returns to the history view. Losing focus resets
        // isSearchPage, so the next edit goes to suggestions again.
        etSearchkey.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    //获得焦点
                    if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                        ivClear.visibility = View.VISIBLE
                    } else {
                        ivClear.visibility = View.GONE
                    }
                    flBodySearch?.removeAllViews()
                    flBodySearch?.visibility = View.GONE
                    loadSearchHistory()
                } else {
                    isSearchPage = true
                    ivClear.visibility = View.GONE
                }
            }
        // Without a preset key, the history and hot lists are built and the keyboard opens after
        // 200 ms. With a key, neither adapter is created, so recordAdapter and hotAdapter stay
        // null on that path.
        if (TextUtils.isEmpty(searchKey)) {
            etSearchkey.postDelayed({ showKeyboard() }, 200)
            initHistoryView()
            loadHotSearch()
        } else {
            // Loaded first because the search below goes through saveSearchHistory, which prepends
            // to this list and writes it back. setText on the next line also fires the watcher
            // while isSearchPage is still true, showing suggestions just before the search
            // replaces them.
            searchHistory = SpUtils.getList(context, CLASSIFY_HISTORY_KEY + toolType)
            etSearchkey.setText(searchKey)
            switchSearchMode(false)
        }
    }

    //true：显示联想页；false：执行搜索
    private fun switchSearchMode(showAutoComplete: Boolean) {
        // Every later step uses this copy of the box text, taken through CountFormatter.
        searchKey = CountFormatter.getText(etSearchkey)
        isSearchPage = showAutoComplete
        if (showAutoComplete) {
            // The suggestion fragment reports a tapped entry back through onAuxiliaryClick.
            val speechInputFragment = SpeechInputFragment.newInstance(searchKey)
            speechInputFragment.setCallback(this)
            replaceFragment(R.id.fl_body_search, speechInputFragment)
            flBodySearch!!.visibility = View.VISIBLE
        } else {
            // History is saved before the search runs. The search itself only toasts when the key
            // is empty. clearFocus fires the focus listener, and saveKeywordToServer runs even for
            // an empty key.
            saveSearchHistory()
            performSearch()
            etSearchkey.clearFocus()
            ivClear.visibility = View.GONE
            saveKeywordToServer()
        }
    }

    @OnClick(
        11893,
        13200,
        11932,
        12716,
        12042
    )
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                etSearchkey.setText("")
                flBodySearch!!.removeAllViews()
                flBodySearch!!.visibility = View.GONE
                loadSearchHistory()
            }

            R.id.tv_search -> {
                // The label text decides the action: with the cancel label the activity closes,
                // with the search label the typed text is searched.
                if (tvSearch.text.toString() == "取消") {
                    //整个activity的搜索模式结束
                    finish()
                } else if (tvSearch.text.toString() == "搜索") {
                    //键入内容，切换到搜索结果模式
                    switchSearchMode(false)
                }
            }

            // Clears the memory list, the adapter and the stored list together. The empty state
            // appears only if a hot adapter exists and holds no items, because a null itemCount
            // never equals 0.
            R.id.iv_history_clear -> {
                searchHistory.clear()
                recordAdapter?.setList(null)
                SpUtils.putList(context, CLASSIFY_HISTORY_KEY + toolType, searchHistory)
                rlSearchHistory.visibility = View.GONE
                //搜索记录和热点都没有，说明没有任何历史数据
                if (hotAdapter?.itemCount == 0) {
                    emptyView.errorType = 18
                }
            }

            // The dialog is built once and reused. The keyboard is hidden first and the dialog
            // appears 200 ms later.
            R.id.iv_speech -> {
                if (speechDialog == null) {
                    initSpeechDialog()
                }
                toggleSoftKeyboard(false)
                ivSpeech.postDelayed({ showSpeechDialog() }, 200)
            }
        }
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, etSearchkey)
    }

    private fun showKeyboardDelayed() {
        DensityUtils.showSoftInput(this, etSearchkey)
    }

    /**
     * Does nothing until etSearchkey has been bound. Otherwise it puts the recognised text in the
     * box with the cursor at its end, reopens the keyboard after 200 ms and shows suggestions for
     * that text.
     */
    private fun fillKeyword(result: String) {
        if (::etSearchkey.isInitialized) {
            etSearchkey.setText(result)
            etSearchkey.setSelection(result.length)
            etSearchkey.postDelayed({ showKeyboardDelayed() }, 200)
            switchSearchMode(true)
        }
    }

    private fun showSpeechDialog() {
        speechDialog?.show()
    }

    private var speechFactory: SpeechDialogProvider? = null
    private fun initSpeechDialog() {
        speechDialog = SpeechDialog(this).apply {
            setOnResultListener(object : SpeechDialog.OnResultListener {
                override fun onResult(result: String?) {
                    fillKeyword(result!!)
                }
            })
            speechFactory = SpeechDialogFactory()
            setProvider(speechFactory!!)
            // Status bar styling is applied to the dialog window only when the feature toggle is
            // on and the activity itself uses an immersive status bar.
            if (FeatureToggle.getInstance().isEnabled && isImmersiveStatusBar)
                applyImmersiveStatusBar(window)
        }
    }

    private inner class SpeechDialogFactory : SpeechDialogProvider {
        override fun createDialog(activity: Activity): PopupDialog<*>? {
            // Recogniser results go to SpeechRepository.fetchSpeechConfig. The popup can be
            // cancelled but not by touching outside, dims what is behind it and does not dismiss
            // itself. The builder gets the timeout 3000 and delay 600 as given.
            return DialogBuilder.create(activity)
                .setRecognizer(SpeechCallback(activity) { result ->
                    SpeechRepository.fetchSpeechConfig(
                        result
                    )
                })
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .dimEnabled(true)
                .autoDismiss(false)
                .timeout(3000)
                .delay(600)
                .build()
        }
    }

    override fun onAuxiliaryClick(text: String) {
        // setText fires the watcher first, which may show suggestions, and the explicit switch
        // then replaces them with results.
        etSearchkey.setText(text)
        switchSearchMode(false)
    }

    /**
     * The dialog is released before the base class tears the activity down.
     */
    override fun onDestroy() {
        if (speechDialog != null) {
            speechDialog!!.release()
        }
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (speechDialog != null) {
            speechDialog!!.stop()
        }
    }

    /**
     * Builds the hot adapter with a transparent spacer after every row, including the last. A
     * tapped item opens its news detail. The list is then fetched on the IO scheduler, delivered
     * on the main thread and bound to this activity's lifecycle.
     */
    private fun loadHotSearch() {
        hotAdapter = HotSearchAdapter()
        rvHotSearch.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this).showLastDivider()
                .sizeResId(R.dimen.dimen20).color(R.color.transparent).build()
        )
        rvHotSearch.adapter = hotAdapter
        hotAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            val newsItemBean: NewsItemBean = adapter.getItem(position) as NewsItemBean
            ChannelNavigator.openNewsDetail(this@ClassifySearchActivity, newsItemBean)
        }
        ApiClient.getInstance().createService(
            ApiService::class.java
        ).getHotMonthlyFocus("https://media.news.example//upload/citycard/json/content/hot/hotMonthlyFocus.json")
            .subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            ).observeOn(
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).compose(
                LifecycleTransformers.bindActivity(
                    this
                )
            ).subscribe(object : io.reactivex.Observer<ResponseBody> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}

                override fun onNext(responseBody: ResponseBody) {
                    val newsContentResult = JsonParser.parse(responseBody)
                    // A non-null list shows the hot header and list and hides the empty layout. A
                    // null list shows the empty state only when history is also empty.
                    if (newsContentResult.list != null) {
                        //显示结果
                        tvHotSearch.visibility = View.VISIBLE
                        rvHotSearch.visibility = View.VISIBLE
                        hotAdapter!!.setList(newsContentResult.list)
                        emptyView.errorType = EmptyLayout.HIDE
                    } else {
                        if (searchHistory.isEmpty()) {
                            emptyView.errorType = 18
                        }
                    }
                }

                // Errors are swallowed, so the hot views keep whatever state they had.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    private fun initHistoryView() {
        recordAdapter = SearchRecordAdapter()
        rvSearchRecords.adapter = recordAdapter
        // Records flow in wrapped rows, and tapping one searches it directly.
        rvSearchRecords.layoutManager = FlowLayoutManager()
        recordAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                searchKey = adapter.getItem(position) as String
                etSearchkey.setText(searchKey)
                switchSearchMode(false)
            }
        })
        loadSearchHistory()
    }

    /**
     * Always rereads storage, replacing the in-memory list. An empty result hides the history
     * block and shows the empty state only if a hot adapter exists and is empty. A non-empty
     * result hides the empty layout and binds the records.
     */
    fun loadSearchHistory() {
        searchHistory = SpUtils.getList(context, CLASSIFY_HISTORY_KEY + toolType)
        if (searchHistory.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            if (hotAdapter != null && hotAdapter!!.itemCount == 0) {
                emptyView.errorType = 18
            }
        } else {
            emptyView.errorType = EmptyLayout.HIDE
            recordAdapter?.setList(searchHistory)
        }
    }

    /**
     * Moves the key to the front and caps a full list. For example, with [a, b, c], searching b
     * gives [b, a, c]. With exactly ten entries and a new key, the tenth is dropped so ten remain.
     * An empty key changes nothing.
     */
    fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                // Shows the history block as its first entry is added.
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (searchHistory.contains(searchKey)) {
                searchHistory.remove(searchKey)
                searchHistory.remove(searchKey)
            }
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            SpUtils.putList(context, CLASSIFY_HISTORY_KEY + toolType, searchHistory)
        }
    }

    /**
     * An empty key only toasts. Without a network the network-error state shows and the method
     * returns, leaving the label unchanged. Otherwise the keyboard is hidden and the body frame is
     * given a new results fragment for toolType and searchKey.
     */
    private fun performSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                emptyView.errorType = EmptyLayout.NETWORK_ERROR
                return
            }
            toggleSoftKeyboard(false)
            emptyView.errorType = EmptyLayout.HIDE
            flBodySearch!!.visibility = View.VISIBLE
            tvSearch.text = "取消"
            replaceFragment(
                R.id.fl_body_search,
                ClassifySearchPageFragment.newInstance(toolType, searchKey)
            )
            flBodySearch!!.visibility = View.VISIBLE
        }
        // Reached on the empty-key and success paths, not after the network-error return.
        tvSearch.isEnabled = true
    }

    /**
     * Passes the keyword to SearchRecorder, the stats reporter and EventNotifier, then posts it to
     * the server. Every callback is empty, so the server's reply and any error are discarded.
     */
    private fun saveKeywordToServer() {
        SearchRecorder.record(searchKey)
        LeaderStatsReporter.getInstance().reportKeyword(searchKey)
        EventNotifier.notifyKeyword(searchKey)
        val requestParams: BaseParam = SearchKeywordSaveParams(searchKey)
        ApiClient.getInstance().createService(
            ApiService::class.java
        ).saveSearchKeyword(requestParams.mapNotNull).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindActivity(this))
            .subscribe(object : io.reactivex.Observer<CommonResponse> {
                override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

                }

                override fun onNext(t: CommonResponse) {

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
