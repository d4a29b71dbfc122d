package app.main.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

import app.util2.ChannelFragmentFactory;

/**
 * The tabs of a substation's detail page: one page per sub-channel, each the page that the
 * channel's own type opens. The list is the caller's and changes in place.
 */
public class SubstationPagerAdapter extends FragmentStatePagerAdapter {

    public final List<ChannelBean> channels;

    public SubstationPagerAdapter(@NonNull FragmentManager fm, List<ChannelBean> channels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return ChannelFragmentFactory.createChannelFragment(null, channels.get(position));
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
