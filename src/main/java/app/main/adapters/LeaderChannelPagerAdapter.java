/*
 * Fragment pager with one leader list page per channel, created from the channel id. Only the
 * current page's fragment is resumed, and the others are held at started.
 */
package app.main.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;

import java.util.List;

public class LeaderChannelPagerAdapter extends FragmentPagerAdapter {

    public List<LeaderChannelBean> channels;

    public LeaderChannelPagerAdapter(@NonNull FragmentManager fm, List<LeaderChannelBean> channels) {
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
        String id = channels.get(position).getId();
        int columnId = 0;
        try {
            // Ids that are null or not an integer fall back to column 0, so "12" gives 12 and
            // "abc" gives 0.
            columnId = Integer.parseInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LeaderListFragmentOld.getInstance(columnId);
    }
}
