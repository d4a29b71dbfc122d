package player;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown over a vertical player. The page that holds one closes it when it pauses, so it
 * never outlives the video it belongs to.
 */
public class VerticalDialog extends Dialog {

    public VerticalDialog(Context context) {
        super(context);
    }
}
