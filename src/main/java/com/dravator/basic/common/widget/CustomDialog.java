package com.dravator.basic.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A prompt dialog made from a layout and a Builder that sets texts, visibilities and click
 * listeners by view id. The dialog may be created before the builder is filled in: it reads the
 * builder when its view is made, so everything set before showDialog applies.
 */
public class CustomDialog extends DialogFragment {

    private Builder builder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated after a rotation or a restored process, the dialog has no builder to show,
        // so it goes.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(builder.layoutId, container, false);
        for (int i = 0; i < builder.texts.size(); i++) {
            View target = view.findViewById(builder.texts.keyAt(i));
            if (target instanceof TextView) {
                ((TextView) target).setText(builder.texts.valueAt(i));
            }
        }
        for (int i = 0; i < builder.visibilities.size(); i++) {
            View target = view.findViewById(builder.visibilities.keyAt(i));
            if (target != null) {
                target.setVisibility(builder.visibilities.valueAt(i));
            }
        }
        for (int i = 0; i < builder.listeners.size(); i++) {
            View target = view.findViewById(builder.listeners.keyAt(i));
            if (target != null) {
                target.setOnClickListener(builder.listeners.valueAt(i));
            }
        }
        return view;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /** Texts, visibilities and click listeners of the dialog's views, by view id. */
    public static class Builder {
        private final Context context;
        private int layoutId;
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseIntArray visibilities = new SparseIntArray();
        private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        public Builder setVisibility(int viewId, int visibility) {
            visibilities.put(viewId, visibility);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog();
            dialog.builder = this;
            return dialog;
        }
    }
}
