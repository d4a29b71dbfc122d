/*
 * Builds each pager page and its tab label from the institution at the same position, using the
 * list it was given without copying it.
 */
package app.live.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import java.util.List;

/**
 * The pages of the policy library: one policy list per institution, labelled with the
 * institution's name, in the order the institutions came.
 */
public class PolicyPagerAdapter extends FragmentStatePagerAdapter {
    private final List<InstitutionBean> institutions;

    public PolicyPagerAdapter(@NonNull FragmentManager fm, List<InstitutionBean> institutions) {
        super(fm);
        this.institutions = institutions;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return CqljPolicyListFragment.getInstance(institutions.get(position).getName());
    }

    @Override
    public int getCount() {
        // A null list gives no pages, so the pager never asks getItem or getPageTitle for a
        // position.
        return institutions == null ? 0 : institutions.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return institutions.get(position).getName();
    }
}
