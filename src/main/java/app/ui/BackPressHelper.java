package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Offers the back press to the screen's visible fragments before the activity handles it: a
 * fragment that implements BackPressHandler (a web page going back in its history, a panel
 * closing) may take it. Inner fragments are asked before the fragment that holds them.
 */
public class BackPressHelper {

    /** Whether a visible fragment took the back press. */
    public static boolean interceptBackPress(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        return intercept(((FragmentActivity) activity).getSupportFragmentManager());
    }

    private static boolean intercept(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // The fragment added last is on top, so it is asked first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isAdded() || !fragment.isVisible() || !fragment.getUserVisibleHint()) {
                continue;
            }
            if (intercept(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
