package backpress;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.BackPressHandler;

/**
 * Offers a back press to the fragments on screen before the activity handles it, so a page that
 * has its own back step (a full-screen player, an open panel) can take it.
 */
public final class BackPressUtils {

    private BackPressUtils() {
    }

    /**
     * True when a visible fragment of the activity (or one of its child fragments) took the back
     * press. An activity that holds no fragments never takes it.
     */
    public static boolean handleBackPressed(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return false;
        }
        return handleBackPressed(((FragmentActivity) activity).getSupportFragmentManager());
    }

    /**
     * Children are asked before their parent, since the innermost page is the one the user sees.
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isAdded() || !fragment.isVisible()) {
                continue;
            }
            if (handleBackPressed(fragment.getChildFragmentManager())) {
                return true;
            }
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
