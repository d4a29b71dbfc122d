/*
 * Lists brands fetched from the e-card API and opens a web page for the brand the user taps. On
 * initData, requestData asks for a single page and hands the returned list to the BrandListAdapter
 * from createAdapter, which the base recycler activity holds. A tap reads the BrandItem at that
 * position, builds a detail URL carrying its id and routes through ARouter to the in-app web
 * screen.
 */
package com.dravator.basic.me.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.api2.EcardApi
import app.me.adapter.BrandListAdapter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.model.params.wallet.ECardPageParam
import com.dravator.basic.dao.model.response.wallet.BrandListBean
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityBrandListOpenBinding

import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/me/activity/BrandListOpenActivity")
class BrandListOpenActivity : BaseRecyclerViewActivity<ActivityBrandListOpenBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestData()
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setTitle("预付安心宝")
        titleBar.setLeftButton(0, R.mipmap.ic_back_black) {
            onBackClicked(this, it)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return BrandListAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        super.onItemClick(adapter, view, position)
        // The cast expects every adapter item to be a BrandListBean.BrandItem; any other item type
        // would throw ClassCastException.
        val brandItem = adapter.getItem(position) as BrandListBean.BrandItem
        val url =
            "https://app.example/fingertip-meal-card2.0/#/vipCardDetail?brandId=${brandItem.id}"
        // The web screen gets the URL inside a WebBean with a fixed title, plus getHtmlTitle set
        // to false.
        ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean", WebBean(4, "钱包", url))
            .withBoolean("getHtmlTitle", false)
            .navigation()
    }

    /**
     * Returning null supplies no decoration for the list rows.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    fun requestData() {
        val request = ECardPageParam()
        // Only page 1 is requested, with pageNum 100, and requestData is not called again here, so
        // only this first page is ever shown.
        request.page = 1
        request.pageNum = 100
        ApiClient.getInstance().createService(EcardApi::class.java)
            .getBrandList(request)
            .compose(ResponseTransformers.responseTransformer())
            .subscribe(object : BaseObserver<BrandListBean>() {
                override fun onSuccess(data: BrandListBean) {
                    // setList replaces the adapter's items with the returned list; on failure
                    // BaseObserver's default handling runs and the list stays as it was.
                    adapter.setList(data.list)
                }
            })
    }

    companion object {
        private fun onBackClicked(activity: BrandListOpenActivity, view: View) {
            activity.finish()
        }
    }

}
