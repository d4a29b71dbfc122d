/*
 * The Builder writes each setting both into the new fragment's fields and into its arguments, and
 * onCreate reads the arguments back, so layout, gravity, animation and the outside-tap flag
 * survive when the system recreates the fragment. The view listener lives only in a field, so a
 * recreated dialog inflates its layout with no views bound. onStart applies the window settings to
 * the dialog.
 */
package com.dravator.basic.common.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog showing one layout, set up through its Builder: where it sits (gravity, e.g. a
 * bottom sheet), its window animation, and whether a tap outside or back closes it. Once the
 * layout is inflated the builder's listener binds its views.
 */
public class CommonDialogFragment extends DialogFragment {

    /** Binds the dialog's views once its layout is inflated. */
    public interface OnViewCreatedListener {
        void onViewCreated(View view);
    }

    private int layoutId;
    private int gravity = Gravity.CENTER;
    private int animationStyle;
    private boolean canceledOnTouchOutside = true;
    private OnViewCreatedListener viewCreatedListener;

    private static final String KEY_LAYOUT_ID = "layoutId";
    private static final String KEY_GRAVITY = "gravity";
    private static final String KEY_ANIMATION_STYLE = "animationStyle";
    private static final String KEY_CANCELED_ON_TOUCH_OUTSIDE = "canceledOnTouchOutside";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps the field's current value, e.g. the default Gravity.CENTER or
            // what build already set.
            layoutId = args.getInt(KEY_LAYOUT_ID, layoutId);
            gravity = args.getInt(KEY_GRAVITY, gravity);
            animationStyle = args.getInt(KEY_ANIMATION_STYLE, animationStyle);
            canceledOnTouchOutside = args.getBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layoutId is 0 when the builder's setLayoutId was never called, and inflating resource 0
        // throws.
        View view = inflater.inflate(layoutId, container, false);
        if (viewCreatedListener != null) {
            viewCreatedListener.onViewCreated(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog; then no window settings
        // apply.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // This runs on every start, so the window settings are applied again each time the dialog
        // comes back to the foreground.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        // A bottom dialog spans the screen width; a centred one keeps its own width.
        if (gravity == Gravity.BOTTOM) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // 0 means no animation was chosen, and the window keeps the theme's own.
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
    }

    public void showDialog(FragmentManager manager) {
        // The tag is the runtime class's simple name, so a subclass shows under its own name and
        // findFragmentByTag with that name finds the dialog.
        show(manager, getClass().getSimpleName());
    }

    /** Collects the dialog's layout and behaviour; build makes the dialog. */
    public static class Builder {
        private int layoutId;
        private int gravity = Gravity.CENTER;
        private int animationStyle;
        /**
         * cancelable goes to the fragment's setCancelable rather than the arguments;
         * canceledOnTouchOutside reaches the dialog in onStart.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call makes a new fragment from the builder's current values, so one builder can
         * make several dialogs; the listener is tied only to the dialog made here.
         */
        public CommonDialogFragment build(OnViewCreatedListener listener) {
            CommonDialogFragment dialog = new CommonDialogFragment();
            dialog.layoutId = layoutId;
            dialog.gravity = gravity;
            dialog.animationStyle = animationStyle;
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            dialog.viewCreatedListener = listener;
            dialog.setCancelable(cancelable);
            Bundle args = new Bundle();
            args.putInt(KEY_LAYOUT_ID, layoutId);
            args.putInt(KEY_GRAVITY, gravity);
            args.putInt(KEY_ANIMATION_STYLE, animationStyle);
            args.putBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
            // The arguments repeat the fields so that a fragment rebuilt by the system, which
            // starts with the defaults, gets them back in onCreate.
            dialog.setArguments(args);
            return dialog;
        }
    }
}
