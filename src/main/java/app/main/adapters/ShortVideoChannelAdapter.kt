/*
 * Binds short-video tiles with a Glide cover, a like icon and a like count. The count is read from
 * the newsProperties map by item id, not from the item itself. So a caller can update that map and
 * send LIKE_PAYLOAD to refresh only the count text, without rebinding the cover or icon.
 */
package app.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BaseVBAdapter
import app.advert.CountFormatter
import com.bumptech.glide.Glide
import com.dravator.basic.core.adapter.VBViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.LayoutChannelVideoItemBinding
import java.util.HashMap

class ShortVideoChannelAdapter(private val newsProperties:HashMap<String,NewsPropertiesBean>):
    BaseVBAdapter<NewsItemBean, LayoutChannelVideoItemBinding>(){

    companion object {
        const val LIKE_PAYLOAD = 666
    }

    override fun convert(holder: VBViewHolder<LayoutChannelVideoItemBinding>, item: NewsItemBean) {

        Glide.with(context).load(item.articleBean.mCoverImg_s).into(holder.vb.coverIv)
        bindLikeCount(holder,item)
        // A full bind always resets the icon to the unpraised image. The payload path changes only
        // the count.
        holder.vb.likeIv.setImageResource(R.drawable.ic_unpraise_white_30)
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // LIKE_PAYLOAD entries rebind the count. Other payloads are ignored here.
        if(payloads.isNotEmpty()){
            payloads.forEach{ pay ->
                if(pay is Int && pay == LIKE_PAYLOAD){
                    bindLikeCount(holder,item)
                }
            }
        }
    }

    private fun bindLikeCount(holder: VBViewHolder<LayoutChannelVideoItemBinding>,item: NewsItemBean){
        val props = newsProperties[item.id]
        // A missing map entry or a count of zero or less shows empty text. Positive counts are
        // formatted by CountFormatter.
        val text = if(props != null && props.praiseCount > 0){
            CountFormatter.formatCount(props.praiseCount.toLong())
        }else{
            ""
        }
        holder.vb.likeNumTv.text = text
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutChannelVideoItemBinding {
        return LayoutChannelVideoItemBinding.inflate(inflater, parent, false)
    }
}
