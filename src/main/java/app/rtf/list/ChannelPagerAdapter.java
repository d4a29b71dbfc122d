package app.rtf.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftChatFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

/**
 * The three pages under the radio player, all for the selected channel: its chat room, its
 * on-demand programmes and its programme list (page 2, which the radio screen tells to show the
 * programme on air when it is selected). A new channel gives new pages.
 */
public class ChannelPagerAdapter extends FragmentStateAdapter {

    public static final int PAGE_COUNT = 3;

    public RTFLiveBean currentChannel;

    public ChannelPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setCurrentChannel(RTFLiveBean currentChannel) {
        this.currentChannel = currentChannel;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String channelId = currentChannel == null ? null : currentChannel.getId();
        switch (position) {
            case 0:
                return RftChatFragment.newInstance(channelId, currentChannel == null ? null : currentChannel.getRoomId());
            case 1:
                return RftVodListFragment.newInstance(channelId, 2);
            default:
                return EPGFragment.newInstance(channelId);
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }

    /**
     * Pages are keyed by channel and position, so after a channel change the pager makes new
     * pages instead of keeping the old channel's.
     */
    @Override
    public long getItemId(int position) {
        String channelId = currentChannel == null ? "" : String.valueOf(currentChannel.getId());
        return ((long) channelId.hashCode() << 2) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        for (int i = 0; i < PAGE_COUNT; i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
