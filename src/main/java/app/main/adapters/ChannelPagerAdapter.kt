/*
 * Gives ViewPager2 one FlyCardListFragment per channel, passing the channel as the Parcelable
 * "channel" argument and the shared result callback. Channels whose alias contains "flycard" are
 * rewritten first: id and jsonPath are cleared, and "flycard" and underscores are stripped from
 * the alias, so "flycard_news" becomes "news".
 */
package app.main.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.channel.FlyCardListFragment
import com.dravator.basic.dao.model.response.ChannelBean

class ChannelPagerAdapter(
    fragment: Fragment,
    private val channels: List<ChannelBean>,
    private val onDetailDataCallback: (Any?) -> Unit) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {

        val bean = channels[position]
        if(bean.alias?.contains("flycard") == true){
            // This changes the bean in the shared list. A later call for the same position sees
            // the stripped alias and skips this branch.
            bean.id = null
            bean.jsonPath = null
            bean.alias = bean.alias.replace("flycard","").replace("_","")
        }

       return FlyCardListFragment().apply {
           arguments = Bundle().apply {
               putParcelable("channel",bean)
           }
            setResultCallback(onDetailDataCallback)
        }
    }


    override fun getItemCount() = channels.size
}
