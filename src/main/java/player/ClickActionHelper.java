package player;

import android.app.Activity;
import android.view.View;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;

/**
 * What a tap or a long press on the picture of a vertical player does for the page that holds it
 * (the page hands both on from its player listener).
 */
public final class ClickActionHelper {

    private ClickActionHelper() {
    }

    /** A tap on the picture plays or pauses, through the page's own one-tap action. */
    public static void handlePlayerClick(Activity activity, View view) {
        if (activity instanceof XYVerticalPlayer.VerticalPlayerClickListener) {
            ((XYVerticalPlayer.VerticalPlayerClickListener) activity).oneClick();
        }
    }

    /**
     * A long press on the picture: the vertical player has no menu of its own for it, so the press
     * is taken and nothing opens (it does not also count as a tap).
     */
    public static void handlePlayerLongPress(Activity activity, View view) {
    }
}
