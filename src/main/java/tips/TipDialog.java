/*
 * Gathers the message, button text, button listener and cancelable flag through chained setters,
 * then builds a fresh AlertDialog from them on each show(). The button's click handling is
 * attached once the dialog is shown, so a tap closes the dialog before the listener runs.
 */
package tips;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A notice with one button (such as why a permission is needed). The button closes the notice
 * and runs its listener.
 */
public class TipDialog {

    private final Context context;
    private String message = "";
    private String buttonText;
    private View.OnClickListener buttonListener;
    private boolean cancelable = true;
    private AlertDialog dialog;

    public TipDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this same instance unchanged, so it only serves as a link in the setter chain.
     */
    public TipDialog builder() {
        return this;
    }

    public TipDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TipDialog setButton(String text, View.OnClickListener listener) {
        buttonText = text;
        buttonListener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable);
        if (buttonText != null) {
            // Passing a null listener here leaves the real click handling to the show listener
            // below.
            builder.setPositiveButton(buttonText, null);
        }
        // Each show() replaces the stored dialog, so dismiss() acts only on the most recent one.
        dialog = builder.create();
        dialog.setOnShowListener(d -> {
            View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // With no button text there is no positive button, getButton returns null, and no
            // click handler is attached.
            if (button != null) {
                button.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (buttonListener != null) {
                        buttonListener.onClick(v);
                    }
                });
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
