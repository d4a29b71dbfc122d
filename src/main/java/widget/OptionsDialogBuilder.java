package widget;

import android.content.Context;

/**
 * {@link PickerBuilder} under the name the personal certification form uses; its build() gives
 * the same picker, which that form holds as an {@link OptionsDialog}.
 */
public class OptionsDialogBuilder extends PickerBuilder {

    public OptionsDialogBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
    }
}
