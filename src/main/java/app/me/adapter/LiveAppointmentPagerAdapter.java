/*
 * Two-page state pager whose pages are fragments fetched through ARouter from the live appointment
 * fragment route, each given its page position as the "type" argument. Page titles come from a
 * fixed two-entry array.
 */
package app.me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveAppointmentPagerAdapter extends FragmentStatePagerAdapter {
    public final String[] titles = {"未开始", "已开始"};

    public LiveAppointmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is routed on each getItem call. Position 0 or 1 becomes type 0 or 1.
        // getCount must stay equal to the length of titles, or getPageTitle goes out of bounds.
        return (Fragment) ARouter.getInstance()
                .build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", position)
                .navigation();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
