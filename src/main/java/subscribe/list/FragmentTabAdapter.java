/*
 * Supplies a ViewPager with pages from a list of fragments and a matching list of titles, both
 * read by position. replaceFragments swaps the whole page set: it removes the current fragments
 * from the manager, then copies the new list in and notifies the pager. Because getItemPosition
 * always answers POSITION_NONE, every notify makes the pager rebuild each page instead of keeping
 * the old ones.
 */
package subscribe.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    public List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void replaceFragments(List<Fragment> fragments) {
        // Removal runs only when the manager holds any fragments. executePendingTransactions
        // finishes it before the new list is installed. commitAllowingStateLoss lets it run even
        // after state has been saved.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int size = this.fragments.size();
            for (int i = 0; i < size; i++) {
                transaction.remove(this.fragments.get(i));
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // A null argument skips the copy and the notify, so the existing list object stays in
        // place.
        if (fragments != null) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
