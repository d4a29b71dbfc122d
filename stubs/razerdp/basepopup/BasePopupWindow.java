// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup library, not served).
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup whose content a subclass inflates in onCreateContentView. Shown alone it covers the
 * window with a dimmed background and centres the content; shown at an anchor it drops down
 * below it. The content exists once the constructor returns, so subclasses may look views up
 * in their field initialisers.
 */
public abstract class BasePopupWindow {

    /**
     * Told when the popup closes; onBeforeDismiss may keep it open.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {

        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow window;
    private View contentView;
    private OnDismissListener dismissListener;
    private boolean outSideDismiss = true;
    private int popupGravity = Gravity.CENTER;
    private int offsetX;
    private int offsetY;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackground(new ColorDrawable(0x88000000));
        root.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        window = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        setContentView(onCreateContentView());
    }

    public abstract View onCreateContentView();

    /** Replaces the content; used when the content is only known after construction. */
    protected void setContentView(View view) {
        root.removeAllViews();
        contentView = view;
        if (view != null) {
            view.setClickable(true);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity);
            ViewGroup.LayoutParams given = view.getLayoutParams();
            if (given != null) {
                lp.width = given.width;
                lp.height = given.height;
            }
            root.addView(view, lp);
        }
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public View getContentView() {
        return contentView;
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    public BasePopupWindow setBackgroundColor(int color) {
        root.setBackground(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        window.setFocusable(enable);
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        window.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        if (contentView != null && contentView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        }
        return this;
    }

    public BasePopupWindow setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public BasePopupWindow setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public int getWidth() {
        return contentView == null ? 0 : contentView.getWidth();
    }

    public int getHeight() {
        return contentView == null ? 0 : contentView.getHeight();
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Covers the activity's window, content centred. */
    public void showPopupWindow() {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            View decor = ((Activity) context).getWindow().getDecorView();
            // The popup appears at once in this stub, unlike BasePopup, which first plays the
            // animation its onCreateShowAnimation returns.
            window.showAtLocation(decor, Gravity.NO_GRAVITY, offsetX, offsetY);
        }
    }

    /** Covers the window from just below the anchor, content at the top. */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        // The stub always puts the content at top end below the anchor and overwrites any gravity
        // set before, unlike BasePopup, which places the content around the anchor by the gravity
        // the caller set.
        setPopupGravity(Gravity.TOP | Gravity.END);
        window.showAsDropDown(anchor, offsetX, offsetY);
    }

    public void dismiss() {
        if (dismissListener != null && !dismissListener.onBeforeDismiss()) {
            return;
        }
        if (window.isShowing()) {
            // The window closes at once in this stub, unlike BasePopup, which first plays the
            // animation its onCreateDismissAnimation returns.
            window.dismiss();
        }
    }
}
