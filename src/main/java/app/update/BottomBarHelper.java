/*
 * Holds a static handleItem hook whose body is empty, so calls do nothing.
 */
package app.update;

import com.dravator.basic.core.widget.BottomBar;

public final class BottomBarHelper {

    public static void handleItem(BottomBar.Item item) {
    }
}
