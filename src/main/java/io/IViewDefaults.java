package io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * The shared behaviour of an {@link IView} that is an activity or a fragment: a screen that has
 * nothing of its own to do forwards its {@code IView} method here.
 */
public final class IViewDefaults {

    private IViewDefaults() {
    }

    private static Context contextOf(IView view) {
        if (view instanceof Activity) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        }
        return null;
    }

    /** Screens show their own loading state; by default nothing is shown. */
    public static void showLoading(IView view) {
    }

    /** A short toast, when the screen is attached and the message not empty. */
    public static void showMessage(IView view, String message) {
        Context context = contextOf(view);
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts the activity from the screen, or from its context when that is not an activity. */
    public static void launchActivity(IView view, Intent intent) {
        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            if (fragment.getContext() != null) {
                fragment.startActivity(intent);
            }
            return;
        }
        Context context = contextOf(view);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /** Closes the screen's activity. */
    public static void finishView(IView view) {
        Activity activity = view instanceof Activity ? (Activity) view
                : view instanceof Fragment ? ((Fragment) view).getActivity() : null;
        if (activity != null) {
            activity.finish();
        }
    }
}
