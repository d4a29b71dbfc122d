package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.LayoutRes;

/**
 * Base of the app's plain (window) dialogs: the layout, views and listeners are set up when the
 * dialog is built, so a subclass can fill its views before showing it. The window has no title
 * and a transparent background, so only the layout's own shapes show.
 */
public abstract class BaseDialog extends Dialog {

    public Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView();
        initListener();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /** Finds the views of the layout. */
    public abstract void initView();

    /** Sets the views' listeners, after {@link #initView()}. */
    public abstract void initListener();
}
