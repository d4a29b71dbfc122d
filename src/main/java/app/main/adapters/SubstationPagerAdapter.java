package app.main.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util2.ChannelFragmentFactory;

/**
 * Channel tabs over a ViewPager, the channel's name as each title. A substation's detail page
 * (SubstationDetailFragment) shows each sub-channel as the page that the channel's own type
 * opens; the substations page (SubstationFragment) hands in its own page for each channel. The
 * list is the caller's and changes in place.
 */
public class SubstationPagerAdapter extends FragmentStatePagerAdapter {

    /** Builds the page of one channel. */
    public interface PageFactory {
        Fragment create(ChannelBean channel);
    }

    public final List<ChannelBean> channels;
    private final PageFactory pageFactory;

    public SubstationPagerAdapter(@NonNull FragmentManager fm, List<ChannelBean> channels) {
        this(fm, channels, channel -> ChannelFragmentFactory.createChannelFragment(null, channel));
    }

    public SubstationPagerAdapter(@NonNull FragmentManager fm, List<ChannelBean> channels, PageFactory pageFactory) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
        this.pageFactory = pageFactory;
    }

    /** Shows the given channels in place of the current ones. */
    public void setChannels(List<ChannelBean> list) {
        channels.clear();
        channels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageFactory.create(channels.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

    /** Pages are rebuilt after the list changed, since a position may now hold another channel. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
