/*
 * Builds a rounded white prompt in code rather than from a layout file. The nested builder gathers
 * settings into package-private fields, and the constructor reads them once through createContent
 * to build the view tree, so later changes to texts, sizes or colours do not touch a dialog
 * already built. The dialog keeps the builder itself, though, and onButton reads the three button
 * listeners from it at click time, so a listener set after build() is still called. Each button
 * press runs onButton, which dismisses the dialog before it calls any listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * The app's two-button prompt: an optional title, a message and a cancel and a confirm button
 * (or the confirm button alone). Each button closes the dialog and tells the listener which one
 * was pressed. Built with {@link AlertDialogBuilder}.
 */
public class AlertDialog extends Dialog {

    /** Which button was pressed. */
    public enum Button {
        POSITIVE, NEGATIVE
    }

    /** Told of the pressed button. */
    public interface ButtonListener {
        /**
         * Called from onButton for the confirm button. onConfirm, onCancel and onInput are each
         * called only by code outside this class apart from the first two.
         */
        void onConfirm();

        void onCancel();

        void onInput(String input);
    }

    /** The same listener under the name some screens use. */
    public interface Callback extends ButtonListener {
    }

    /**
     * Gets the pressed button as a value, so a single callback can handle both buttons.
     */
    public interface OnButtonClickListener {
        void onClick(Button button);
    }

    /**
     * Called only for the confirm button, after the other two listeners.
     */
    public interface OnPositiveClickListener {
        void onClick();
    }

    /**
     * Kept after construction because onButton reads the listeners from it on every click.
     */
    private final AlertDialogBuilder builder;
    /**
     * Assigned in createContent, so it is non-null once the constructor returns.
     */
    private TextView messageView;

    protected AlertDialog(AlertDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        // Must come before setContentView, because Android refuses window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContent());
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the root's own drawable
            // show instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Set only when present, so a null from the builder leaves the dialog's listener as it
        // was.
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
        if (builder.showListener != null) {
            setOnShowListener(builder.showListener);
        }
    }

    /** Shows the dialog; the name some callers use. */
    public void showDialog() {
        show();
    }

    /** The message's view, so that a caller can make parts of it clickable once shown. */
    public TextView getMessageView() {
        return messageView;
    }

    private int dp(float dp) {
        // Converts dp to pixels and rounds to the nearest pixel; at a density of 2.75, dp(8) gives
        // 22.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics()));
    }

    private View createContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        // Keeps the dialog at least 280dp wide even when the texts are short.
        root.setMinimumWidth(dp(280));

        // A null or empty title adds no view at all, so the message then sits directly at the top.
        if (!TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
            title.setTextColor(builder.titleColor);
            title.setPadding(dp(20), dp(20), dp(20), 0);
            root.addView(title);
        }
        TextView content = new TextView(context);
        messageView = content;
        content.setText(builder.content);
        content.setGravity(Gravity.CENTER);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
        content.setTextColor(builder.contentColor);
        // A padding from the builder is used as raw pixels; without one the message gets 20dp on
        // every side.
        if (builder.padding != null) {
            content.setPadding(builder.padding[0], builder.padding[1], builder.padding[2], builder.padding[3]);
        } else {
            content.setPadding(dp(20), dp(20), dp(20), dp(20));
        }
        root.addView(content);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A 1px line the full width of the dialog separates the message from the buttons.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // A notice has the confirm button alone.
        if (!builder.onlyConfirm) {
            // The cancel button goes first, so it sits on the left, with a 1px vertical divider
            // after it.
            buttons.addView(createButton(builder.negativeText, builder.negativeColor,
                    builder.negativeSize, Button.NEGATIVE));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // In a notice this is the only child of the row, so its weight of 1 makes it fill the
        // whole width.
        buttons.addView(createButton(builder.positiveText, builder.positiveColor,
                builder.positiveSize, Button.POSITIVE));
        // The button row is 48dp tall.
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        return root;
    }

    private TextView createButton(CharSequence text, int color, float size, Button which) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // Zero width with a weight of 1 gives every button an equal share of the row.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // The lambda keeps its own copy of which, so each button reports its own identity.
        button.setOnClickListener(v -> onButton(which));
        return button;
    }

    /** Closes the dialog and tells every listener set on the builder which button it was. */
    void onButton(Button which) {
        // Dismissing first means the dialog is already closed when the listeners run; a dismiss
        // listener from the builder runs at this point.
        dismiss();
        if (builder.buttonListener != null) {
            if (which == Button.POSITIVE) {
                builder.buttonListener.onConfirm();
            } else {
                builder.buttonListener.onCancel();
            }
        }
        if (builder.buttonClickListener != null) {
            builder.buttonClickListener.onClick(which);
        }
        // The positive listener fires only on confirm, after the ButtonListener and the
        // OnButtonClickListener.
        if (which == Button.POSITIVE && builder.positiveClickListener != null) {
            builder.positiveClickListener.onClick();
        }
    }

    /**
     * Sets up an {@link AlertDialog}. Text colours named {@code set...TextColor} and
     * {@link #setColor} take colour resources; {@link #titleColor}, {@link #contentColor} and
     * {@link #confirmTextColor} take colour values.
     */
    public static class AlertDialogBuilder {
        final Context context;
        CharSequence title;
        CharSequence content;
        /**
         * Default button texts, used until setPositiveText, setNegativeText or setButtons replaces
         * them.
         */
        CharSequence positiveText = "确定";
        CharSequence negativeText = "取消";
        float titleSize = 17;
        float contentSize = 15;
        float positiveSize = 16;
        float negativeSize = 16;
        /**
         * Colours here are colour values, not resources; setters that take resources convert them
         * through color().
         */
        int titleColor = Color.parseColor("#333333");
        int contentColor = Color.parseColor("#666666");
        int positiveColor = Color.parseColor("#1E88E5");
        int negativeColor = Color.parseColor("#999999");
        /**
         * Null means createContent uses the default 20dp padding; otherwise left, top, right and
         * bottom in pixels.
         */
        int[] padding;
        boolean onlyConfirm;
        ButtonListener buttonListener;
        OnButtonClickListener buttonClickListener;
        OnPositiveClickListener positiveClickListener;
        DialogInterface.OnDismissListener dismissListener;
        DialogInterface.OnShowListener showListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Resolves a colour resource against the builder's context.
         */
        private int color(int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }

        public AlertDialogBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public AlertDialogBuilder title(CharSequence title) {
            return setTitle(title);
        }

        public AlertDialogBuilder setMessage(CharSequence message) {
            this.content = message;
            return this;
        }

        public AlertDialogBuilder setContent(CharSequence content) {
            return setMessage(content);
        }

        public AlertDialogBuilder content(CharSequence content) {
            return setMessage(content);
        }

        public AlertDialogBuilder titleSize(float sp) {
            this.titleSize = sp;
            return this;
        }

        public AlertDialogBuilder contentSize(float sp) {
            this.contentSize = sp;
            return this;
        }

        public AlertDialogBuilder setTextSize(float sp) {
            return contentSize(sp);
        }

        public AlertDialogBuilder setContentTextSize(float sp) {
            return contentSize(sp);
        }

        public AlertDialogBuilder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public AlertDialogBuilder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        /** The message colour, as a colour resource. */
        public AlertDialogBuilder setColor(int colorRes) {
            // The resource is resolved to a value at once, then stored as contentColor.
            return contentColor(color(colorRes));
        }

        /** Padding around the message, in pixels. */
        public AlertDialogBuilder contentPadding(int left, int top, int right, int bottom) {
            // Replaces any earlier padding; the array order matches the argument order used in
            // createContent.
            this.padding = new int[]{left, top, right, bottom};
            return this;
        }

        public AlertDialogBuilder setPadding(int left, int top, int right, int bottom) {
            return contentPadding(left, top, right, bottom);
        }

        public AlertDialogBuilder setContentPadding(int left, int top, int right, int bottom) {
            return contentPadding(left, top, right, bottom);
        }

        public AlertDialogBuilder setPositiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public AlertDialogBuilder confirmText(CharSequence text) {
            return setPositiveText(text);
        }

        public AlertDialogBuilder setRightText(CharSequence text) {
            return setPositiveText(text);
        }

        public AlertDialogBuilder setNegativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public AlertDialogBuilder setPositiveTextSize(float sp) {
            this.positiveSize = sp;
            return this;
        }

        public AlertDialogBuilder setNegativeTextSize(float sp) {
            this.negativeSize = sp;
            return this;
        }

        public AlertDialogBuilder confirmTextColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public AlertDialogBuilder setPositiveTextColor(int colorRes) {
            // Resolves the resource, then stores it through the value setter.
            return confirmTextColor(color(colorRes));
        }

        public AlertDialogBuilder setNegativeTextColor(int colorRes) {
            this.negativeColor = color(colorRes);
            return this;
        }

        /** A notice: only the confirm button is shown. */
        public AlertDialogBuilder onlyConfirm(boolean onlyConfirm) {
            this.onlyConfirm = onlyConfirm;
            return this;
        }

        /**
         * Button texts from a web page: one text makes a notice with that confirm text; two are
         * the cancel text then the confirm text.
         */
        public AlertDialogBuilder setButtons(List<String> buttons) {
            // A null or empty list leaves the texts and the button mode unchanged.
            if (buttons == null || buttons.isEmpty()) {
                return this;
            }
            // A single entry, for example ["OK"], turns on notice mode with OK on the confirm
            // button.
            if (buttons.size() == 1) {
                onlyConfirm = true;
                positiveText = buttons.get(0);
            } else {
                // With two or more entries only the first two are read; for ["No","Yes"] No is the
                // cancel text and Yes the confirm text. onlyConfirm keeps whatever it was set to
                // before.
                negativeText = buttons.get(0);
                positiveText = buttons.get(1);
            }
            return this;
        }

        public AlertDialogBuilder setButtonListener(ButtonListener listener) {
            this.buttonListener = listener;
            return this;
        }

        public AlertDialogBuilder setListener(ButtonListener listener) {
            return setButtonListener(listener);
        }

        public AlertDialogBuilder setConfirmCallback(ButtonListener listener) {
            return setButtonListener(listener);
        }

        public AlertDialogBuilder setCallback(Callback callback) {
            // A Callback is a ButtonListener, so this replaces any listener set through the other
            // three names.
            return setButtonListener(callback);
        }

        public AlertDialogBuilder setOnButtonClickListener(OnButtonClickListener listener) {
            this.buttonClickListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnPositiveClickListener(OnPositiveClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public AlertDialog build() {
            // Each call makes a new dialog, built from the builder's current settings.
            return new AlertDialog(this);
        }

        public AlertDialog create() {
            return build();
        }
    }

    /** The builder under its short name. */
    public static class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }
    }
}
