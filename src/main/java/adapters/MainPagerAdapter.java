package adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.main.fragment.MainFragment;

import java.util.List;

/**
 * The main screen's pages, one {@link MainFragment} per foot tab of the site's theme. The created
 * pages are kept so that the activity can reach them through {@link #getFragmentAt(int)}.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final List<FootListBean> footList;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager fm, List<FootListBean> footList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.footList = footList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every foot tab is a MainFragment for its index: it reads the tab's tool type from the
        // theme and builds that tab's pages itself.
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putInt(MainFragment.FOOT_INDEX, position);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page created for the given tab, or null while it has not been created. */
    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return footList == null ? 0 : footList.size();
    }
}
