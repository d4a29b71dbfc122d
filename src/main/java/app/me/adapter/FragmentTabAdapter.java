/*
 * Pager of fragments whose titles are kept in a separate list. setFragments removes the old
 * fragments from the FragmentManager before installing the new ones. Because getItemPosition
 * returns POSITION_NONE, every notifyDataSetChanged drops and re-creates every page. titles needs
 * an entry for each fragment index, since getPageTitle reads it directly.
 */
package app.me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;

    public List<Fragment> fragments = new ArrayList<>();

    public List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setFragments(List<Fragment> fragments) {
        // Removal runs only when the manager currently holds at least one fragment.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment f: this.fragments) {
                fragmentTransaction.remove(f);
            }
            // destroy之前的fragments
            fragmentTransaction.commitAllowingStateLoss();
            // The removal is run at once, so the old fragments are gone before the new list is
            // installed and the pager reloads.
            fragmentManager.executePendingTransactions();
        }

        // A null argument still removes the old fragments from the manager, but leaves the list
        // and the pager as they were.
        if (fragments != null) {
            this.fragments.clear();
            // The new fragments are copied into this adapter's own list instead of keeping the
            // caller's list.
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    public void setTitles(List<String> titles) {
        // Keeps the caller's list itself and does not redraw the pager.
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);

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
