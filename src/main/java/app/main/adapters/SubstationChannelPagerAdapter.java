package app.main.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

import app.channel.SubstationDetailFragment;

/**
 * The tabs of the substations page (SubstationFragment): one substation channel per tab, each
 * showing its sub-channels (SubstationDetailFragment).
 */
public class SubstationChannelPagerAdapter extends FragmentStatePagerAdapter {

    public final List<ChannelBean> channels = new ArrayList<>();

    public SubstationChannelPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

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
        SubstationDetailFragment fragment = new SubstationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channels.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
