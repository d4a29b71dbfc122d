/*
 * Gives the main screen's pager its fragments and titles. updatePages removes the old fragments in
 * a transaction that runs at once, then installs the new list. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt after notifyDataSetChanged. instantiateItem shows each
 * fragment and, when a statistics item exists for that position, registers it with
 * StatisticsManager under the fragment's hashCode. destroyItem only hides the fragment, so it
 * stays added while its page is off screen. setStatItems has to be called before pages are created
 * for that registration to happen.
 */
package app.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import statistics.StatisticsItem;
import statistics.StatisticsManager;

/**
 * 负责主界面中的page中展示的Fragment
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();//页面所有的fragment
    public List<String> titles = new ArrayList<>();//可调用接口改变
    /**
     * Statistics items are matched to pages by index, and this list stays null until setStatItems
     * is called.
     */
    public List<StatisticsItem> statItems;

    public FragmentManager fragmentManager;


    /**
     * This constructor goes through updatePages. The first pass removes the fragments of the
     * initial empty list, which is a no-op, and then installs the given list. The two-argument
     * constructor assigns the list directly instead.
     */
    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragmentManager = fm;
        updatePages(fragments, titles);
    }

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public void updatePages(List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            // 先移除旧的Fragment
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
            // Runs the removal at once, because FragmentPagerAdapter finds existing fragments by a
            // tag built from the container id and item id. Otherwise it could reattach a removed
            // fragment at the same position.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list has to cover every position. A null or empty list gives an empty
        // title for every page.
        if (titles != null && !titles.isEmpty()) {
            return titles.get(position);
        }else{
            return "";
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //notifyDataSetChanged时所有页面都重新加载
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //注册统计服务
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        // A page is registered only when its index is inside statItems. For example, with 3 items,
        // page 3 is just logged.
        if(null != fragment && null != this.statItems && this.statItems.size() > position){
            StatisticsItem item = this.statItems.get(position);
            StatisticsManager.getInstance().register(fragment.hashCode(), item);
        }else{
            Log.d("statistic", "instantiateItem: " + getPageTitle(position));
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Replaces the base class's detach with a hide. Fragments therefore stay added and keep
        // their views until updatePages removes them.
        fragmentManager.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
    }

    public void setStatItems(List<StatisticsItem> statItems) {
        this.statItems = statItems;
    }
}
