// Stand-in for androidx.viewbinding.ViewBinding (the view binding runtime, not served by the registries).
package androidx.viewbinding;

import android.view.View;

/**
 * What every generated binding class offers: the root view of the inflated layout.
 */
public interface ViewBinding {

    View getRoot();
}
