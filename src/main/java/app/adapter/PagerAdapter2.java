/*
 * Feeds a ViewPager from a replaceable list of fragments and ties each created page to the
 * statistics entry at the same index. setFragments removes the old fragments from the
 * FragmentManager synchronously before swapping the list, and getItemPosition returning
 * POSITION_NONE makes the pager discard and recreate every page after notifyDataSetChanged.
 * setPrimaryItem keeps currentFragment pointing to the shown page, and only that fragment is
 * resumed under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import statistics.StatisticsItem;
import statistics.StatisticsManager;

public class PagerAdapter2 extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed in parallel with fragments; it may be shorter or null, and pages past its end are
     * only logged.
     */
    public List<StatisticsItem> statistics = new ArrayList<>();
    public Fragment currentFragment;
    public FragmentManager fragmentManager;

    @SuppressLint("WrongConstant")
    public PagerAdapter2(FragmentManager fm) {
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
    }

    public Fragment getCurrentFragment(){
        return currentFragment;
    }

    public void setFragments(List<Fragment> fragments) {
        if (fragments == null || fragments.isEmpty()) return;
        // Old fragments are removed and the transaction executed at once so the manager no longer
        // holds them when the pager asks for new pages; commitAllowingStateLoss lets this run even
        // after state was saved.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The list object is reused rather than replaced, so anyone holding the public field sees
        // the new contents.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void setStatistics(List<StatisticsItem> statistics){
        this.statistics = statistics;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each fragment's hashCode, so a new fragment instance gets a new id and
        // FragmentPagerAdapter, which builds its fragment tag from this id, does not reuse an old
        // fragment at that position.
        return fragments.get(position).hashCode();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // With three statistics entries, pages 0 to 2 are registered under their fragment's
        // hashCode and page 3 only logs its title.
        if(statistics != null && statistics.size()>position){
            StatisticsItem statisticsItem = statistics.get(position);
            StatisticsManager.getInstance().register(fragment.hashCode(),statisticsItem);
        }else{
            Log.d("statistic", "instantiateItem: "+getPageTitle(position));
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the reference changes here; the base call still runs every time for its own
        // primary-item handling.
        if (getCurrentFragment() != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
