/*
 * Pager adapter that passes a fragment manager and fragment list straight to MainPagerAdapter and
 * adds no behavior of its own.
 */
package app.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapter.MainPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends MainPagerAdapter {

    public FragmentListAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm, mFragments);
    }

}
