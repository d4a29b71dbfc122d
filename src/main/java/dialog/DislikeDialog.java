package dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.core.R;

/**
 * The feedback popup of a recommended news item: opened from the item's close button, it lists
 * the reasons a reader can give for not wanting the item and, last, a complaint. The chosen
 * reason goes to the listener, which sends it and drops the item; the popup then closes.
 */
public class DislikeDialog {

    /** Gets the chosen reason; isComplaint is true for the complaint entry. */
    public interface OnDislikeListener {
        void onSelect(String reason, boolean isComplaint);
    }

    private final Context context;
    private OnDislikeListener listener;
    private PopupWindow popup;

    public DislikeDialog(Context context) {
        this.context = context;
    }

    public void setOnDislikeListener(OnDislikeListener listener) {
        this.listener = listener;
    }

    /** Shows the reasons below the close button of the item at position. */
    public void show(View anchor, int position) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (String reason : context.getResources().getStringArray(R.array.dislike_reasons)) {
            list.addView(entry(reason, false));
        }
        list.addView(entry(context.getString(R.string.share_report), true));
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a tap outside the popup close it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    private TextView entry(String reason, boolean isComplaint) {
        TextView view = new TextView(context);
        view.setText(reason);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(reason, isComplaint);
            }
            dismiss();
        });
        return view;
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
