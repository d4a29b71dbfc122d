/*
 * Loads one kind of politics question, page by page, through the presenter and shows each title in
 * a pull-to-refresh list. The arguments set the kind and the keyword first. The first load and
 * each refresh call loadData, which builds its parameters from the base class's pageNum and
 * pageSize. The answer comes back in handleQuestionList, which replaces the rows on a refresh and
 * appends them otherwise. A tap opens the question's share URL in the web route and posts a count
 * event.
 */
package com.dravator.module_politics.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseSmartRefreshFragment
import com.dravator.basic.dao.model.events.AddCountEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.politics.GetContentListParams
import com.dravator.basic.dao.model.response.politics.GetContentListResponse
import com.dravator.basic.dao.model.response.politics.PoliticContentBean
import com.dravator.basic.dao.presenter.politics.PoliticCommonQuestionPresenter
import com.dravator.basic.dao.wrapper.politics.PoliticCommonQuestionsWrapper
import com.dravator.module_politics.R
import org.greenrobot.eventbus.EventBus

/**
 * One kind of the politics service's questions ("politicType", 1 first), narrowed by "keyword"
 * when one is given, a page at a time from the common-question list. A question opens its page
 * the way the question search opens it.
 */
@Route(path = "/politics/NewPoliticListFragment")
open class NewPoliticListFragment : BaseSmartRefreshFragment<PoliticCommonQuestionPresenter>(),
    PoliticCommonQuestionsWrapper.View {

    /**
     * Sent as contentType. Subclasses overwrite it from their own argument keys after this class
     * has read politicType.
     */
    var politicType = 1
    /**
     * Sent as it stands, so it is an empty string when no keyword argument arrives.
     */
    var keyword = ""

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // With no bundle or no key, the current value stays, so the kind is 1 by default.
        politicType = bundle?.getInt("politicType", politicType) ?: politicType
        keyword = bundle?.getString("keyword") ?: keyword
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return object : BaseQuickAdapter<PoliticContentBean, BaseViewHolder>(R.layout.item_politic_content) {
            override fun convert(holder: BaseViewHolder, item: PoliticContentBean) {
                // Only the title is bound, and the delete icon is hidden on every row.
                holder.setText(R.id.tv_title, item.title).setGone(R.id.iv_delete, true)
            }
        }
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    override fun loadData() {
        val params = GetContentListParams()
        params.contentType = politicType
        params.keyword = keyword
        params.pageNum = pageNum
        params.pageSize = pageSize
        presenter.getQuestionList(params)
    }

    override fun handleQuestionList(response: GetContentListResponse?) {
        finishRefreshLayout()
        val list = response?.list ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val questions = adapter as BaseQuickAdapter<PoliticContentBean, BaseViewHolder>
        // isRefresh comes from the base class. A refresh replaces the rows, and any other load
        // appends its page.
        if (isRefresh) {
            questions.setList(list)
        } else {
            questions.addData(list)
        }
        // A short page is the last one.
        if (list.size < pageSize) {
            // Example: with pageSize 10, a page of 4 rows stops load-more. A full page of 10 still
            // allows one more request, which may come back empty and stop it then.
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // This checks all rows in the adapter, so an empty later page on top of earlier rows still
        // hides the empty layout.
        if (questions.data.isEmpty()) showNoContent() else hideEmptyLayout()
    }

    override fun handleError(isError: Boolean, message: String?, code: Int, detail: String?) {
        finishRefreshLayout()
        // Only a first page that fails leaves nothing to show.
        if (adapter.data.isEmpty()) {
            showLoadError()
        }
    }

    override fun onClickEmptyLayout() {
        // A tap on the empty or error layout retries the same way a pull-to-refresh does.
        onRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because createAdapter's adapter holds only PoliticContentBean items.
        val item = adapter.data[position] as PoliticContentBean
        ARouter.getInstance()
            .build("/main/url")
            .withParcelable("web_bean", WebBean(1, item.title, item.shareUrl))
            .navigation()
        EventBus.getDefault().post(AddCountEvent(item.id, 49, 0))
    }

    override fun setPresenter(presenter: PoliticCommonQuestionsWrapper.Presenter?) {
    }
}
