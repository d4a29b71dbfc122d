// Stand-in for razerdp.widget.QuickPopup (BasePopup library, not served).
package razerdp.widget;

import android.content.Context;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * A popup built from a layout id, without a subclass of its own.
 */
public class QuickPopup extends BasePopupWindow {

    public QuickPopup(Context context, int layoutId) {
        super(context);
        setContentView(createPopupById(layoutId));
    }

    @Override
    public View onCreateContentView() {
        return null;
    }
}
