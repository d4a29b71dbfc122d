package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's loading dialog: a spinner with a short message over a dimmed screen. Screens either
 * keep the dialog it returns, or let it keep the one shown last and close it with
 * {@link #dismissLoading()} (or its other names) when the request ends.
 */
public final class DialogHelper {

    /** The dialog shown last through a static show method; closed by the dismiss methods. */
    private static Dialog current;

    private DialogHelper() {
    }

    /**
     * Creates and shows a loading dialog.
     *
     * @param cancelable     whether back closes it
     * @param cancelListener told when the user cancels it; may be null
     */
    public static Dialog createLoadingDialog(Context context, String message, boolean cancelable,
                                             DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = dp(context, 20);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        // An empty message shows the spinner alone.
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, dp(context, 10), 0, 0);
            root.addView(text);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        // A finishing activity can no longer add a window.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Same as {@link #createLoadingDialog}. */
    public static Dialog show(Context context, String message, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
        return createLoadingDialog(context, message, cancelable, cancelListener);
    }

    /** Same as {@link #createLoadingDialog}. */
    public static Dialog showLoading2Dialog(Context context, String message, boolean cancelable,
                                            DialogInterface.OnCancelListener cancelListener) {
        return createLoadingDialog(context, message, cancelable, cancelListener);
    }

    /** Shows a loading dialog that back does not close, replacing the one shown before. */
    public static void showLoading(Context context, String message) {
        showLoading(context, message, false, null);
    }

    public static void showLoading(Context context, String message, boolean cancelable,
                                   DialogInterface.OnCancelListener cancelListener) {
        dismissLoading();
        current = createLoadingDialog(context, message, cancelable, cancelListener);
    }

    public static void showProgress(Context context, String message) {
        showLoading(context, message);
    }

    /**
     * Shows a loading dialog, replacing the one shown before, and returns it.
     *
     * @param dismissListener told whenever it closes, by the user or by {@link #dismissProgress()}
     */
    public static Dialog showProgressDialog(Context context, String message, boolean cancelable,
                                            DialogInterface.OnDismissListener dismissListener) {
        dismissLoading();
        current = createLoadingDialog(context, message, cancelable, null);
        current.setOnDismissListener(dismissListener);
        return current;
    }

    /** Closes the dialog shown last through a static show method, if it is still up. */
    public static void dismissLoading() {
        Dialog dialog = current;
        current = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The activity's window is already gone.
            }
        }
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    public static void dismiss() {
        dismissLoading();
    }
}
