/*
 * Lets the user search within one tool type: it shows a search history list for that tool type
 * when idle and swaps in a result fragment when a keyword is submitted. Keywords come from the
 * keyboard's search action, a history tap, the voice dialog or a search_key passed in at launch,
 * and most of these go through doSearch, which saves the keyword and then calls performSearch.
 * History lives in searchHistory and is mirrored into SpUtils under "HISTOTY_" plus toolType, and
 * every change writes the whole list back. performSearch asks getChannelSearchFragment for a
 * fragment matching toolType, and focusing the input again hides that result and reloads history.
 */
package com.dravator.basic.main.activity

import app.ipc.RemotePresenter
import android.app.Activity
import android.os.Bundle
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.main.R
import com.dravator.basic.main.R2
import com.dravator.basic.main.search.fragment.SearchMainFragment
import app.adapter.BaseNewsListAdapter
import app.news.list.BaseImageFragment
import app.main.adapters.HistoryAdapter
import app.advert.CountFormatter
import app.util.DensityUtils
import app.util.EventNotifier
import app.util.FeatureToggle
import app.util.NetworkUtils
import app.util.SpUtils
import app.util.ToastUtils2
import app.util2.SearchRecorder
import app.util2.SpeechRepository
import voice.SpeechResult
import speech.SpeechDialog
import speech.SpeechDialogProvider
import dialog.DialogBuilder
import dialog.PopupDialog
import recycler.HeaderFooterAdapter
import stats.LeaderStatsReporter
import voice.VoiceRecognizer
import com.alibaba.android.arouter.launcher.ARouter

/**
 * des:搜索
 */
@Route(path = "/main/searchActivity")
class SearchActivity : BaseActivity<RemotePresenter<*>>() {
    /**
     * Picks both the history storage key and, in getChannelSearchFragment, which result fragment
     * is built; it is filled by ARouter injection in initContent.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null
    /**
     * Passed on as the "type" int only to the rft and politic result fragments.
     */
    @JvmField
    @Autowired(name = "type")
    var searchType = 0
    /**
     * Used only by the news branch, which hands it to SearchMainFragment.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    @JvmField
    @BindView(R2.id.et_search)
    var etSearchkey: EditText? = null

    @JvmField
    @BindView(R2.id.iv_clear)
    var ivClear: ImageView? = null

    @JvmField
    @BindView(R2.id.tv_search)
    var tvSearch: TextView? = null

    @JvmField
    @BindView(R2.id.iv_speech)
    var ivSpeech: ImageView? = null

    @JvmField
    @BindView(R2.id.rlview_history)
    var rlSearchHistory: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.iv_history_clear)
    var clearHistory: ImageView? = null

    /**
     * Holds the result fragment; it is visible while results are shown and hidden whenever history
     * is shown.
     */
    @JvmField
    @BindView(R2.id.flayout_body_search)
    var flBodySearch: FrameLayout? = null
    @JvmField
    var historyAdapter: HistoryAdapter? = null
    @JvmField
    @BindView(R2.id.news_list)
    var recyclerview: LRecyclerView? = null
    @JvmField
    @BindView(R2.id.emptyView)
    var emptyView: EmptyLayout? =null
    /**
     * The keyword being searched; set from the launch extra, the input field or a tapped history
     * entry, and read by saveHistory and performSearch.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    /**
     * Newest-first keyword list, replaced as a whole by loadHistory; saveHistory caps it at 10
     * entries.
     */
    @JvmField
    var searchHistory: MutableList<String> = ArrayList<String>()

    override fun getContentView(): Int {
        return R.layout.activity_search
    }

    override fun initContent() {
        // Injection has to come first, because searchKey is read below and loadHistory builds its
        // storage key from toolType.
        ARouter.getInstance().inject(this)
        // Starts in the loading state; loadHistory below always replaces it with either hidden or
        // state 18.
        emptyView!!.setErrorType(EmptyLayout.LOADING)
        tvSearch!!.text = "取消"
        initHistoryList()
        loadHistory()
        // Shows the clear icon only while the field holds text.
        etSearchkey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear!!.visibility = View.GONE
                } else {
                    ivClear!!.visibility = View.VISIBLE
                }
            }
        })
        // Only the IME search action runs a search and returns false; every other editor action
        // returns true, which marks it as handled, so it does nothing more.
        etSearchkey!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@OnEditorActionListener false
            }
            true
        })
        // Focus is requested before the focus listener is attached, so this first focus does not
        // trigger it.
        etSearchkey!!.isFocusable = true
        etSearchkey!!.isFocusableInTouchMode = true
        etSearchkey!!.requestFocus()
        // Regaining focus leaves the result view: it hides the result container and reloads
        // history, so tapping the field after a search brings the list back. doSearch clears
        // focus, which runs the else branch and hides the clear icon.
        etSearchkey!!.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(etSearchkey!!.text.toString())) {
                    ivClear!!.visibility = View.VISIBLE
                } else {
                    ivClear!!.visibility = View.GONE
                }
                flBodySearch!!.visibility = View.GONE
                loadHistory()
            } else {
                ivClear!!.visibility = View.GONE
            }
        }
        // With a launch keyword the page searches at once; otherwise the keyboard is shown 200 ms
        // later through a post on the field.
        if (TextUtils.isEmpty(searchKey)) {
            etSearchkey!!.postDelayed({ showKeyboard() }, 200)
        } else {
            etSearchkey!!.setText(searchKey)
            doSearch()
        }
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, etSearchkey)
    }

    private fun hideKeyboard() {
        DensityUtils.hideSoftInput(this, etSearchkey)
    }

    /**
     * Moves searchKey to the front of the history and stores the list, and ignores an empty key.
     * Example: with 10 stored entries and a new keyword, index 9 is dropped and the new one goes
     * in at 0, leaving 10. A keyword that is already present is removed from its old place first,
     * so it moves to the front instead of being listed twice.
     */
    fun saveHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                // The header row may have been hidden while the history was empty, so it is shown
                // again before the first entry goes in.
                rlSearchHistory!!.visibility = View.VISIBLE
            }
            if (searchHistory.contains(searchKey)) {
                searchHistory.remove(searchKey)
                searchHistory.remove(searchKey)
            }
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            // The whole list is rewritten under the same per-tool-type key that loadHistory reads.
            SpUtils.putDataList(context, "HISTOTY_$toolType", searchHistory)
        }
    }

    /**
     * Reads the stored list for this toolType and either hands it to the adapter or, when it is
     * empty, hides the header row and sets the empty layout to state 18, the same state the delete
     * and clear-all paths use.
     */
    fun loadHistory() {
        searchHistory = SpUtils.getDataList(context, "HISTOTY_$toolType")
        if (searchHistory.isEmpty()) {
            rlSearchHistory!!.visibility = View.GONE
            emptyView!!.setErrorType(18)
        }else{
            emptyView!!.setErrorType(EmptyLayout.HIDE)
            historyAdapter!!.setDataList(true,searchHistory)
        }
    }

    /**
     * Reads the field through CountFormatter.getInputText, saves the keyword to history and
     * searches. The search button is disabled here and turned back on at the end of performSearch
     * whatever the outcome.
     */
    fun doSearch() {
        tvSearch!!.isEnabled = false
        searchKey = CountFormatter.getInputText(etSearchkey)
        saveHistory()
        performSearch()
        etSearchkey!!.clearFocus()
        ivClear!!.visibility = View.GONE
    }

    @JvmField
    var speechDialog: SpeechDialog? = null
    @JvmField
    var speechProvider: SpeechDialogProvider? = null
    private fun showSpeechDialog() {
        speechDialog!!.show()
    }

    /**
     * Result path of the voice dialog: fills the field, puts the cursor at the end, hides the
     * keyboard 200 ms later and searches like a typed keyword.
     */
    private fun searchWithKeyword(text: String) {
        if (etSearchkey != null) {
            etSearchkey!!.setText(text)
            etSearchkey!!.setSelection(text.length)
            etSearchkey!!.postDelayed({ hideKeyboard() }, 200)
            doSearch()
        }
    }

    /**
     * Called on the first mic tap. The dialog gets its recognizer from VoiceDialogProvider, and
     * its window follows the immersive status bar only when the feature toggle is on and this
     * activity uses one.
     */
    fun initSpeechDialog() {
        speechDialog = SpeechDialog(this)
        speechDialog!!.setOnResultListener { text: String -> searchWithKeyword(text) }
        speechProvider = VoiceDialogProvider()
        speechDialog!!.setRecognizerProvider(speechProvider)
        val statusBarSetting = FeatureToggle.getInstance().isEnabled()
        if (statusBarSetting) {
            if (this.isImmersiveStatusBar()) {
                this.applyImmersiveStatusBar(speechDialog!!.getWindow())
            }
        }
    }

    /**
     * Sets up the history list with pull-to-refresh turned off and no load-more footer.
     */
    fun initHistoryList() {
        historyAdapter = HistoryAdapter(context)
        recyclerview!!.setAdapter(HeaderFooterAdapter(historyAdapter))
        recyclerview!!.setNoMore(true)
        recyclerview!!.setPullRefreshEnabled(false)
        val layoutManager = LinearLayoutManager(context)
        recyclerview!!.setLayoutManager(layoutManager)
        // A tapped entry is searched through performSearch without saveHistory, so its place in
        // the history stays the same.
        historyAdapter!!.setOnItemClickListener { position: Int, data: Any?, view: View? ->
            val keyword = data as String
            searchKey = keyword
            etSearchkey!!.setText(searchKey)
            performSearch()
            etSearchkey!!.clearFocus()
            ivClear!!.visibility = View.GONE
        }
        historyAdapter!!.setOnChildClickListener(object : BaseNewsListAdapter.OnItemChildClickListener {
            override fun itemViewClick(adapter: BaseNewsListAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    // Deleting removes the entry at the same index from searchHistory and from the
                    // adapter's data, so both lists must keep the same order. The rest is then
                    // stored, and once nothing is left the header row is hidden.
                    R.id.del -> {
                        searchHistory.removeAt(position)
                        adapter.data.removeAt(position)
                        adapter.notifyDataSetChanged()
                        SpUtils.putDataList(context, "HISTOTY_$toolType", searchHistory)
                        if (adapter.data.size<=0) {
                            rlSearchHistory!!.visibility = View.GONE
                            emptyView!!.setErrorType(18)
                        }
                    }
                }
            }
        })
    }

    /**
     * An empty keyword shows a toast, and no connection shows the network error state. Otherwise
     * the keyboard is hidden, the result container is shown, and the fragment for toolType is
     * switched into fl_body_search, after which the keyword is recorded, reported and passed to
     * EventNotifier.
     */
    fun performSearch() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            if (!NetworkUtils.isConnected(this)) {
                emptyView!!.setErrorType(EmptyLayout.NETWORK_ERROR)
            } else {
                this.toggleSoftKeyboard(false)
                emptyView!!.setErrorType(EmptyLayout.HIDE)
                flBodySearch!!.visibility = View.VISIBLE
                tvSearch!!.text = "取消"
                val channelFragment = getChannelSearchFragment(searchKey, toolType, channelId, searchType, isHomeNews)
                this.switchFragment(R.id.fl_body_search, channelFragment)
                SearchRecorder.record(searchKey)
                LeaderStatsReporter.getInstance().reportSearch(searchKey)
                EventNotifier.notifyEventG(searchKey)
            }
        }
        // Runs on every branch and undoes the disable done by doSearch or by the search button.
        tvSearch!!.isEnabled = true
    }

    override fun onDestroy() {
        // speechDialog exists only after the mic has been tapped, hence the safe calls here and in
        // onStop.
        speechDialog?.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        speechDialog?.stop()
    }

    @OnClick(R2.id.iv_clear, R2.id.tv_search, R2.id.iv_history_clear, R2.id.et_search, R2.id.iv_speech)
    fun onViewClicked(view: View) {
        // The clear icon empties the field and goes back to history. The right-hand button closes
        // the page when its label is 取消, and when it reads 搜索 it searches the raw field text
        // without CountFormatter. The history clear icon empties memory, the adapter and storage
        // together.
        when (view.id) {
            R.id.iv_clear -> {
                etSearchkey!!.setText("")
                flBodySearch!!.visibility = View.GONE
                loadHistory()
            }
            R.id.tv_search -> if (tvSearch!!.text.toString().equals("取消")) {
                finish()
            } else if (tvSearch!!.text.toString().equals("搜索")) {
                tvSearch!!.isEnabled = false
                searchKey = etSearchkey!!.text.toString()
                saveHistory()
                performSearch()
            }
            R.id.iv_history_clear -> {
                searchHistory.clear()
                historyAdapter!!.clearData()
                SpUtils.putDataList(context, "HISTOTY_$toolType", searchHistory)
                rlSearchHistory!!.visibility = View.GONE
                emptyView!!.setErrorType(18)
            }
            // Creates the dialog on first use and shows it 200 ms after hiding the keyboard.
            R.id.iv_speech -> {
                if (speechDialog == null) {
                    initSpeechDialog()
                }
                this.toggleSoftKeyboard(false)
                ivSpeech!!.postDelayed({ showSpeechDialog() }, 200)
            }
        }
    }

    /**
     * Builds the voice dialog: recognition starts by itself, stops after one result instead of
     * running continuously, shows a hint, and uses a silence timeout of 3000 and a minimum
     * duration of 600. The recognizer's callback hands each SpeechResult to
     * SpeechRepository.fetchSpeechConfig.
     */
    inner class VoiceDialogProvider : SpeechDialogProvider {
        override fun createDialog(activity: Activity): PopupDialog<*>? {
            val builder = DialogBuilder.newBuilder(activity)
            val pair = VoiceRecognizer(
                    activity
            ) { result: SpeechResult? ->
                SpeechRepository.fetchSpeechConfig(
                        result
                )
            }
            return builder.setRecognizer(pair).setAutoStart(true).setContinuous(false).setShowHint(true).setDebug(false).setSilenceTimeout(3000).setMinDuration(600).builder()
        }
    }

    companion object {
        /**
         * 直播任务
         */
        const val TOOL_TYPE_LIVE_TASK = "live_task"
        /**
         * 训练营
         */
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"

        /**
         * des:不同的子类中查询网络数据
         */
        @JvmStatic
        fun getChannelSearchFragment(
                searchKey: String?,
                toolType: String?,
                channelId: String?,
                type: Int,
                isHomeNews: Boolean
        ): Fragment? {
            // The two live tool types are matched by string first, so they never reach the enum
            // lookup. Any other toolType must be non-null and must match an AppTheme.ToolType name
            // exactly, since valueOf throws otherwise; an enum value with no branch leaves the
            // result null. Example: toolType "video" builds /news/videoFragment with searchKey as
            // its searchKey extra.
            var fragment: Fragment? = null
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                //直播训练营
                val trainBundle = Bundle()
                trainBundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance().build("/live_train/fragment/LiveListFragment")
                        .withBundle("bundle", trainBundle)
                        .navigation() as Fragment
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                //直播任务
                val taskBundle = Bundle()
                taskBundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance().build("/live_train/activity/LiveTaskFragment")
                        .withBundle("bundle", taskBundle)
                        .navigation() as androidx.fragment.app.Fragment
            } else{
                when (AppTheme.ToolType.valueOf(toolType!!)) {
                    AppTheme.ToolType.news ->
                        fragment = SearchMainFragment.newInstance(channelId,searchKey, isHomeNews)
                    AppTheme.ToolType.topic -> fragment = ARouter.getInstance().build("/news/topicFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.scene -> fragment = ARouter.getInstance().build("/news/liveFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.video -> fragment = ARouter.getInstance().build("/news/videoFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.rft -> fragment = ARouter.getInstance().build("/rft/rftSerachFragment")
                            .withString("searchKey", searchKey)
                            .withInt("type", type)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.wemedia -> fragment = ARouter.getInstance().build("/subscribe/subscribeSearchFragment")
                            .withString("searchKey", searchKey)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.politic -> fragment = ARouter.getInstance().build("/politics/politicSearchFragment")
                            .withString("searchKey", searchKey)
                            .withInt("type", type)
                            .navigation() as BaseImageFragment
                    AppTheme.ToolType.paipai -> {
                        val bundle = Bundle()
                        bundle.putString("channelId", channelId)
                        bundle.putString("keyword", searchKey)
                        fragment = ARouter.getInstance().build("/subscribe/PaiFragment")
                                .withBundle("bundle", bundle)
                                .navigation() as androidx.fragment.app.Fragment
                    }
                    AppTheme.ToolType.lighthouse -> fragment = ARouter.getInstance().build("/me/videoListFragment")
                            .withString("keyword", searchKey)
                            .navigation() as androidx.fragment.app.Fragment
                    // bbs and community share one fragment; only this branch, news and paipai
                    // receive channelId.
                    AppTheme.ToolType.bbs, AppTheme.ToolType.community -> fragment = ARouter.getInstance().build("/community/fragment/CommunitySearchFragment")
                            .withString("channelId", channelId)
                            .withString("search_key", searchKey)
                            .navigation() as androidx.fragment.app.Fragment
                    else -> {
                    }
                }
            }
            return fragment
        }
    }
}
