// Stand-in for androidx.viewbinding.ViewBindings (the view binding runtime, not served by the registries).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookup helper the generated binding classes use to find a child view by id.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Searches the direct and nested children of rootView, but not rootView itself, so that a
     * binding never mistakes its own root (which may carry the same id) for a child.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
