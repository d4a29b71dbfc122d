/*
 * Lists channels as location rows showing the name, with a location icon at the end for channels
 * marked isMainSelected. Beside the adapter's data it keeps a second list that drives row count
 * and binding. setList fills both lists. The Filter from createFilter narrows the second list to
 * names containing the query and refreshes the rows. getChannelAt reads the same list, so a
 * position on screen maps to the row shown there.
 */
package app.main.adapters

import android.graphics.drawable.Drawable
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.graphics.drawable.DrawableCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.chad.library.adapter.base.BaseQuickAdapter

class LocationSearchAdapter :         //将列表信息转化为VIEW 界面
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_select_location) {

    /**
     * This list holds the rows on show. setList sets it to the full collection, and filtering replaces
     * it, so getDefItemCount and getChannelAt both count filtered rows.
     */
    private var channels:List<ChannelBean> = mutableListOf()

    override fun convert(viewHolder: BaseViewHolder, item: ChannelBean) {
        // The item argument comes from the adapter's data, which filtering leaves unchanged, so
        // the row is read by position from the filtered list.
        val channel = channels[viewHolder.bindingAdapterPosition]
        val name = viewHolder.getView<TextView>(R.id.tv_name)

        name.text = channel.name

        // The location icon is created lazily and tinted with the label's text color
        if (channelLocationIcon == null) {
            // setBounds is needed because setCompoundDrawables uses the drawable's bounds as set,
            // unlike the WithIntrinsicBounds variant. The tint comes from whichever row binds
            // first.
            channelLocationIcon = context.resources.getDrawable(R.drawable.ic_qiqu_location)
            if (channelLocationIcon != null) {
                channelLocationIcon!!.setBounds(0, 0, channelLocationIcon!!.minimumWidth, channelLocationIcon!!.minimumHeight)
                DrawableCompat.setTint(channelLocationIcon!!, name.currentTextColor)
            }
        }

        // Only the end slot is used. Rows that are not main clear it, so a recycled view does not
        // keep a stale icon.
        name.setCompoundDrawables(
            null,
            null,
            if (channel.isMainSelected) channelLocationIcon else null,
            null
        )


    }

    var channelLocationIcon: Drawable? = null

    fun createFilter(): Filter? {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and passes the result to publishResults on the
             * main thread.
             */
            public override fun performFiltering(charSequence: CharSequence): FilterResults? {
                val m = charSequence.toString()
                // An empty query takes data as it is. Otherwise names are matched as case-sensitive
                // substrings.
                val filtered = if (m.isEmpty()) {
                    data
                } else {
                    val list = mutableListOf<ChannelBean>()
                    data.forEach {
                        if (it.name.contains(m)) {
                            list.add(it)
                        }
                    }
                    list
                }

                val fr = FilterResults()
                fr.values = filtered
                return fr
            }

            public override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Replacing the list and calling notifyDataSetChanged makes the count, binding and
                // getChannelAt follow the filtered rows.
                channels = filterResults.values as List<ChannelBean>
                notifyDataSetChanged()
            }
        }
    }

    fun getChannelAt(@IntRange(from = 0) position: Int) = channels[position]

    override fun getDefItemCount(): Int {
        return channels.size
    }

    /**
     * The collection must be a non-null List, because the cast below fails otherwise.
     */
    override fun setList(collection: Collection<ChannelBean>?) {
        super.setList(collection)
        channels = collection as List<ChannelBean>
    }
}
