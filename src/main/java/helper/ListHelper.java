package helper;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

import java.util.List;

/**
 * Hands a policy presenter's result to the fragment that shows it. The policy screen is a parent
 * fragment holding the institution tabs and one list fragment per tab; both take the same view
 * interface, but only the parent shows labels and only the pages show lists.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * A list that reached the parent goes to its page on screen: the page that is resumed and
     * visible, since the pager keeps its neighbours alive too.
     */
    public static void dispatchList(Fragment parent, List result) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (child instanceof CqljPolicyWrapper.View && child.isResumed() && child.getUserVisibleHint()) {
                ((CqljPolicyWrapper.View) child).handleList(result);
                return;
            }
        }
    }

    /** Labels that reached a page go to the parent that builds the tabs from them. */
    @SuppressWarnings("unchecked")
    public static void dispatchLabel(Fragment page, List result) {
        Fragment parent = page.getParentFragment();
        if (parent instanceof CqljPolicyWrapper.View) {
            ((CqljPolicyWrapper.View) parent).handleLabel((List<InstitutionBean>) result);
        }
    }
}
