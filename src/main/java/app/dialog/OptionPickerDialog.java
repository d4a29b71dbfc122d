package app.dialog;

import android.content.Context;

import com.dravator.basic.common.BottomSelectDialog;

import java.util.List;

import model.holder.SelectListener;

/**
 * A bottom sheet to pick one of a few options; the listener gets the picked option's index as
 * text ("0" for the first), and the sheet closes.
 */
public class OptionPickerDialog extends BottomSelectDialog {

    public OptionPickerDialog(Context context, List<String> options, SelectListener listener) {
        super(context, options, item -> listener.onSelect(String.valueOf(options.indexOf(item))));
    }
}
