/*
 * A Dialog with a title, body text, confirm and cancel buttons inflated from a layout. The
 * constructor runs initViews, which finds the views and wires both buttons to notify the
 * ConfirmListener and then dismiss. Callers then configure the dialog: applyStyle sets title
 * colour and cancel/divider visibility, setTitleAndButtons fills the texts, and setConfirmContent
 * switches to a single-button layout. applyStyle stores mType, which setConfirmContent later reads
 * for the title colour, so call applyStyle first to get a red WARNING title there.
 */
package app.dialog.confirm;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.dravator.basic.common.R;

public class ConfirmDialog extends Dialog {

    public Context mContext;

    public ConfirmListener callback;

    public TextView titleView;
    public TextView contentView;
    public TextView sureButton;
    public TextView cancelButton;
    public LinearLayout rootLayout;

    public View line;
    /**
     * Defaults to REMIND, so the title stays dark grey until applyStyle sets WARNING.
     */
    public DialogType mType = DialogType.REMIND;


    public ConfirmDialog(@NonNull Context context) {
        this(context, R.style.user_default_dialog);
    }

    public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Runs here so every view field is non-null before any setter below can be called.
        initViews();
    }

    public enum DialogType {
        WARNING, REMIND
    }

    /**
     * Each argument is a colour resource id resolved through getResources().getColor. An invalid
     * id throws and is caught, so any colours applied before it stay changed: if titleColotRes
     * fails, both buttons are recoloured but the title and content are not.
     */
    public void setTextColors(int sureColorRes, int cancelColorRes, int titleColotRes, int contentColorRes) {
        try {
            sureButton.setTextColor(mContext.getResources().getColor(sureColorRes));
            cancelButton.setTextColor(mContext.getResources().getColor(cancelColorRes));
            titleView.setTextColor(mContext.getResources().getColor(titleColotRes));
            contentView.setTextColor(mContext.getResources().getColor(contentColorRes));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Final, so a subclass cannot override a method that runs from the base constructor before the
     * subclass fields are set.
     */
    public final void initViews() {
        Window window = getWindow();
        window.setContentView(R.layout.confirm_dialog_layout);
        rootLayout = window.findViewById(R.id.ll_root);
        titleView = window.findViewById(R.id.tvTitle);
        cancelButton = window.findViewById(R.id.cancelTV);
        sureButton = window.findViewById(R.id.sureTV);
        contentView = window.findViewById(R.id.tvContent);
        line = window.findViewById(R.id.lineBottom);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so setCallback may be called any time after
                // construction.
                if (getCallback() != null)
                    getCallback().onCancel();
                // Dismisses whether or not a callback is set.
                dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCallback() != null) {
                    getCallback().onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Single-button mode: hides cancel and the divider and shows only the confirm button with
     * sureText.
     */
    public void setConfirmContent(String title, String contentText, String sureText, View.OnClickListener listener) {

        // Reads mType as left by applyStyle: red (0xffff0000) for WARNING, otherwise #323232.
        titleView.setTextColor(mType == DialogType.WARNING ? 0xffff0000 : Color.parseColor("#323232"));
        titleView.setText(title);

        if (TextUtils.isEmpty(contentText)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        }

        cancelButton.setVisibility(View.GONE);

        sureButton.setVisibility(View.VISIBLE);
        sureButton.setText(sureText);
        // Either branch replaces the handler from initViews, so ConfirmListener.onConfirm is no
        // longer called, and a supplied listener must dismiss the dialog itself.
        if (listener != null) {
            sureButton.setOnClickListener(listener);
        } else {
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        line.setVisibility(View.GONE);

    }

    /**
     * Changes only colour and visibility, not any text.
     */
    public void applyStyle(DialogType type, boolean isCancelEnable, boolean isTitleEnable) {
        mType = type;

        titleView.setTextColor(type == DialogType.WARNING ? 0xffff0000 : Color.parseColor("#323232"));

        cancelButton.setVisibility(isCancelEnable ? View.VISIBLE : View.GONE);
        // The divider is tied to the cancel button, so it shows only in two-button mode.
        line.setVisibility(isCancelEnable ? View.VISIBLE : View.GONE);
        titleView.setVisibility(isTitleEnable ? View.VISIBLE : View.GONE);
    }

    public void setTitleAndButtons(String title,
                                   String content,
                                   String sure,
                                   String cancel) {
        // A null or empty title hides the title view, overriding an earlier
        // applyStyle(isTitleEnable = true).
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        // Only null falls back to the string resources; an empty string is set as given.
        cancelButton.setText(cancel == null ? getContext().getString(R.string.cancel) : cancel);
        sureButton.setText(sure == null ? getContext().getString(R.string.sure) : sure);
    }

    /**
     * The existing LayoutParams are changed in place, so width takes pixels or a LayoutParams
     * constant such as MATCH_PARENT. requestLayout then applies the change.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        params.width = width;
        rootLayout.requestLayout();
    }

    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    public ConfirmListener getCallback() {
        return callback;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public interface ConfirmListener {

        void onConfirm();

        void onCancel();
    }
}
