/*
 * Setters only store fields and return the same object, so calls can be chained in any order;
 * nothing is built until show(), which turns the stored text, buttons and cancel flag into an
 * AlertDialog. Its buttons are then rebound so that each tap closes the dialog and then calls the
 * stored listener.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The app's plain message dialog: a message with up to two buttons. Callers chain the setters
 * after build()/builder()/create() and then call show(); the button listeners get the tapped
 * button and the dialog's message.
 */
public class CommonDialog {

    /** Listener that only needs the tapped button. */
    public interface OnClickListener {
        void onClick(View view);
    }

    /** Listener that gets the tapped button and the dialog's message. */
    public interface OnButtonClickListener {
        void onClick(View view, String message);
    }

    private final Context context;
    private String message = "";
    private String positiveText;
    private String negativeText;
    private OnButtonClickListener positiveListener;
    private OnButtonClickListener negativeListener;
    private boolean cancelable = true;
    private AlertDialog dialog;

    public CommonDialog(Context context) {
        this.context = context;
    }

    /**
     * build(), builder() and create() do no work and return this; they exist only to start a
     * chain.
     */
    public CommonDialog build() {
        return this;
    }

    public CommonDialog builder() {
        return this;
    }

    public CommonDialog create() {
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setMsg(String message) {
        return setMessage(message);
    }

    public CommonDialog setPositiveButton(String text, OnClickListener listener) {
        // Wraps the view-only listener so both overloads store the same two-argument type; the
        // message it is given is dropped.
        return setPositiveButton(text, (view, msg) -> listener.onClick(view));
    }

    public CommonDialog setPositiveButton(String text, OnButtonClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public CommonDialog setNegativeButton(String text, OnClickListener listener) {
        return setNegativeButton(text, (view, msg) -> listener.onClick(view));
    }

    public CommonDialog setNegativeButton(String text, OnButtonClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Each call makes a new AlertDialog from the fields as they are now and replaces the dialog
     * reference, so isShowing and dismiss act on the latest one.
     */
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable);
        if (positiveText != null) {
            // A null listener is passed here because the real click handling is set up in bind.
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        dialog = builder.create();
        dialog.show();
        // The buttons are wired after show() so the listener gets the button view itself.
        bind(DialogInterface.BUTTON_POSITIVE, positiveListener);
        bind(DialogInterface.BUTTON_NEGATIVE, negativeListener);
    }

    private void bind(int which, OnButtonClickListener listener) {
        View button = dialog.getButton(which);
        // getButton returns null for a button that was never added, for example when no negative
        // text was set, so nothing is bound.
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // The message field is read at tap time, not when show() ran.
                listener.onClick(v, message);
            }
        });
    }

    public boolean isShowing() {
        // Returns false until show() has been called.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
