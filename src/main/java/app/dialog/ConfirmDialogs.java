/*
 * Static entry points that forward to ConfirmDialogHelper.show, passing false unless the caller
 * supplies its own forceShow flag.
 */
package app.dialog;

import android.content.Context;

public final class ConfirmDialogs {

    public static void showConfirm(Context context) {
        ConfirmDialogHelper.show(context, false);
    }

    public static void showConfirmWithOptions(Context context, boolean forceShow) {
        ConfirmDialogHelper.show(context, forceShow);
    }
}
