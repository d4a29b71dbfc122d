/*
 * Recommendation feed laid out as a two-column staggered grid. requestNewsList fetches a page for
 * the signed-in user's m2oId, or "0" without a user. showRecommendList gives each item a cover
 * height from its image size, then replaces or appends the adapter data. The adapter reads that
 * stored height, so items must pass through showRecommendList before binding. Tapping a card opens
 * its url through SchemeRouter and reports the click with user id, source and device id.
 */
package app.news.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.advert.DeviceIdHelper
import app.api2.AppServerApi
import decoration.SpacingItemDecoration
import app.jsbridge2.SchemeRouter
import app.network.ApiClient
import app.network.BaseObserver
import app.network.ResponseTransformers
import app.news.list.NewsListFragment
import app.user.UserSession
import app.util.ImageLoader
import app.util.ViewUtils
import app.util2.WalletRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.params.appService.FaxianClickParam
import com.dravator.basic.dao.model.response.recommend.ItemRecommend
import com.dravator.basic.news.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * description：推荐
 */
@Route(path = "/news/TuijianFragment")
class RecommendFragment : NewsListFragment() {

    /**
     * Assigned only in getLayoutManager; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var staggeredLayoutManager:StaggeredGridLayoutManager

    override fun onLazyLoadResume() {
        showLoading()
        onRefresh(refreshLayout)
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingItemDecoration(SizeUtils.dp2px(5f))
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // GAP_HANDLING_NONE keeps items in their columns instead of letting the manager move them
        // to close gaps.
        staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        return staggeredLayoutManager
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *>  = RecommendAdapter()

    override fun requestNewsList() {
        // Without a user id the request sends "0" as the id.
        val onlyId = if(UserSession.getInstance().hasUserId()){
            UserSession.getInstance().userInfo.m2oId
        }else{
            "0"
        }
        ApiClient.getInstance()
                .createService(AppServerApi::class.java)
                .getWaterfallRecommendById(pageNum,onlyId, pageSize)
                .compose(ResponseTransformers.responseTransformer())
                .subscribe( object :BaseObserver<List<ItemRecommend>>(){
                    override fun onSuccess(t: List<ItemRecommend>) {
                        // On a refresh an empty page shows the no-content state and leaves the
                        // adapter as it was.
                        if (isRefresh && t.isEmpty()) {
                            showNoContent()
                            return;
                        }
                        // A page shorter than pageSize sets pageNum back to 1 before the items are
                        // shown; for example, 7 items with pageSize 10 reset it.
                        if (t.size < pageSize) {
                            pageNum = 1;
                        }
                        showRecommendList(t);
                    }
                })
    }

    /**
     * Each item gets 136dp by default or 242dp when imgWh says width is smaller than height.
     * Example: "300*400" gives 242dp, while "400*300" or an empty imgWh stays 136dp. The value is
     * stored in pixels on the item.
     */
    fun showRecommendList(list:List<ItemRecommend>){
        for (t in list) {
            var img_len = 136f
            // imgWh is "width*height"; portrait covers get the taller height
            if (null != t.imgWh && t.imgWh.isNotEmpty() && t.imgWh.contains("*")) {
                val split = t.imgWh.split("*")
                if(split[0].toInt() < split[1].toInt()){
                    img_len = 242f
                }
            }
            t.height = SizeUtils.dp2px(img_len)
        }
        // A refresh replaces the whole list, while a later page is appended; then the refresh
        // indicator and the empty layout are cleared.
        if (isRefresh) {
            adapter.setList(list);
        }else{
            adapter.addData(list);
        }
        finishRefreshLayout();
        hideEmptyLayout();
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Adds a 4dp left margin to the list.
        ViewUtils.setMargins2(recyclerView, SizeUtils.dp2px(4f), 0, 0, 0);
        // The clicked position indexes adapter.data directly. Here a missing user gives an empty
        // onlyId, unlike the "0" used when requesting.
        adapter.setOnItemClickListener { _, _, position ->
            val itemRecommend: ItemRecommend = adapter.data[position] as ItemRecommend
            SchemeRouter.openChannelOrRoute(this.context, "", itemRecommend.url, "", null);
            var onlyId = "";
            if(UserSession.getInstance().hasUserId()){
                onlyId = UserSession.getInstance().userInfo.m2oId
            }
            val params = FaxianClickParam(onlyId,itemRecommend.sourceId,itemRecommend.fromSource,DeviceIdHelper.getDeviceId2());
            WalletRepository.reportDiscoveryClick(params)
        }
    }

    /**
     * Binds one card from an ItemRecommend.
     */
    inner class RecommendAdapter : BaseQuickAdapter<ItemRecommend, BaseViewHolder>(R.layout.item_tuijian) {
        override fun convert(holder: BaseViewHolder, item: ItemRecommend) {
            val coverImageView = holder.getView<ImageView>(R.id.iv_img)
            val avatarImageView = holder.getView<ImageView>(R.id.iv_avatar);
            // The cover fills the column width, and its height is the pixel value computed in
            // showRecommendList.
            val params = coverImageView.layoutParams
            // The cover fills the column width. Its height comes from showRecommendList.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = item.height;
            coverImageView.layoutParams = params;
            Glide.with(context).load(item.newCoverimg).into(coverImageView);
            ImageLoader.loadWithDefaults(3,context, avatarImageView, item.avatar)
            val playImageView = holder.getView<ImageView>(R.id.iv_play)
            // The play icon appears only when contentType is the string "4".
            val visibility = if ("4" == item.contentType)  View.VISIBLE else  View.GONE
            playImageView.visibility = visibility
            holder.setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_star,item.praiseCount)
                    .setText(R.id.tv_nick,item.nickName);
        }

        /**
         * Item ids equal adapter positions, so they change when items shift.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }
}
