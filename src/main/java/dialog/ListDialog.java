package dialog;

import android.content.Context;

import model.holder.SelectListener;
import popup.OptionListDialog;

/**
 * The screen's option sheet (see {@link OptionListDialog}): the picked entry goes to the listener.
 */
public class ListDialog extends OptionListDialog {

    public ListDialog(Context context, SelectListener listener) {
        super(context, listener);
    }
}
