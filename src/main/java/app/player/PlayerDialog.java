package app.player;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown over a video player; the player's screen closes it when it goes away.
 */
public class PlayerDialog extends Dialog {

    public PlayerDialog(Context context) {
        super(context);
    }
}
