/*
 * State-saving fragment pager over leader channels. A channel with children gets a parent fragment
 * built from its child list, and any other channel gets a leader list fragment for its numeric id.
 * Off-screen pages may be destroyed and recreated through getItem.
 */
package app.main.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragmentOld;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import java.util.List;

public class LeaderChannelStatePagerAdapter extends FragmentStatePagerAdapter {

    public List<LeaderChannelBean> channels;

    public LeaderChannelStatePagerAdapter(@NonNull FragmentManager fm, List<LeaderChannelBean> channels) {
        super(fm);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LeaderChannelBean bean = channels.get(position);
        // Children take precedence, and the id is read only for leaf channels.
        if (bean.hasChildren()) {
            return LeaderParentFragment.getInstance(bean.getChildren());

        }
        String id = channels.get(position).getId();
        int columnId = 0;
        try {
            // A null or non-numeric id yields column 0.
            columnId = Integer.parseInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LeaderListFragmentOld.getInstance(columnId);
    }


}
