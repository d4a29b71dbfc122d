/*
 * Builds a centered confirm/cancel dialog whose content text scrolls once it passes a height cap.
 * The constructor calls initViews, which sets the layout, looks up the four views, calls
 * configureWindow and wires the two buttons. configureWindow has to run after the lookup because
 * it sizes contentView. Either button dismisses the dialog and then notifies the optional
 * Listener, so onConfirm or onCancel runs only after the dialog is closed.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dravator.basic.main.R;

public class BasicFunctionDialog extends Dialog {
    public final Context context;
    public TextView titleView;
    public TextView contentView;
    public Button okButton;
    public TextView cancelView;
    public Listener listener;

    public interface Listener {
        void onConfirm();
        void onCancel();
    }

    public BasicFunctionDialog(Context context) {
        super(context, R.style.BasicFunctionDialog);
        this.context = context;
        // This value does not last: initViews runs next and calls configureWindow, which sets
        // cancelable to false, so back press does not close the dialog.
        setCancelable(true);
        initViews();
    }

    public Listener getListener() {
        return listener;
    }

    public final void initViews() {
        Window window = this.getWindow();
        window.setContentView(R.layout.layout_basic_function);
        titleView = window.findViewById(R.id.tv_title);
        contentView = window.findViewById(R.id.tv_content);
        okButton = window.findViewById(R.id.btn_ok);
        cancelView = window.findViewById(R.id.tv_cancel);

        // Must follow the findViewById calls, because configureWindow reads contentView and would
        // find it null if called earlier.
        configureWindow();

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissing before the callback means a listener that opens another dialog or
                // reads state finds this one already closed.
                BasicFunctionDialog.this.dismiss();
                if (BasicFunctionDialog.this.listener != null) {
                    BasicFunctionDialog.this.listener.onConfirm();
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                BasicFunctionDialog.this.dismiss();
                if (BasicFunctionDialog.this.listener != null) {
                    BasicFunctionDialog.this.listener.onCancel();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor; with a null listener both
     * buttons only dismiss.
     */
    public BasicFunctionDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public final void configureWindow() {
        Window window = this.getWindow();
        WindowManager.LayoutParams reqParams = window.getAttributes();
        reqParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        reqParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        reqParams.dimAmount = 0.6F;
        reqParams.gravity = Gravity.CENTER;
        window.setAttributes(reqParams);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Content is capped at 40% of ScreenUtils.getScreenHeight() and scrolls past that. For example, a value of 2000
        // gives a cap of 800.
        int maxDialogHeight = (int) (ScreenUtils.getScreenHeight() * 0.4);
        contentView.setMaxHeight(maxDialogHeight);
        contentView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
