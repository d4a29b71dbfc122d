package popup;

import android.content.Context;

import com.dravator.basic.common.BottomSelectDialog;

import java.util.ArrayList;
import java.util.List;

import model.holder.SelectListener;

/**
 * A bottom sheet of options whose entries are given after it is built; the picked entry goes to
 * the listener and the sheet closes (see {@link BottomSelectDialog}).
 */
public class OptionListDialog extends BottomSelectDialog {

    public OptionListDialog(Context context, SelectListener listener) {
        super(context, new ArrayList<>(), listener);
    }

    /** Replaces the options shown. */
    public void setItems(List<String> options) {
        items.clear();
        if (options != null) {
            items.addAll(options);
        }
        adapter.notifyDataSetChanged();
    }
}
