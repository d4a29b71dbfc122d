/*
 * A bottom menu for a long-pressed web picture, built in code. The caller sets the web view,
 * picture URL, share data and which options show, then calls showDialog, which builds the rows
 * from those flags at that moment. A flag set afterwards changes nothing until showDialog runs
 * again. Picking share or save calls the listener with the dialog and the position and leaves the
 * dialog open; the cancel row only dismisses it. The web view, URL and share data are only held
 * here for the listener to read back.
 */
package longpress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.tencent.smtt.sdk.WebView;

/**
 * The menu a long press on a web picture opens, at the bottom of the screen: share the picture,
 * save it, or cancel. The listener gets the dialog and the option's position
 * ({@link #POSITION_SHARE}, {@link #POSITION_SAVE}); options the page does not allow are left out.
 */
public class ImageActionDialog extends Dialog {

    public static final int POSITION_SHARE = 0;
    public static final int POSITION_SAVE = 1;

    /** Told which option was picked. */
    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, int position);
    }

    private WebView webView;
    private String imageUrl;
    private boolean showShare;
    private boolean showSave;
    private Object shareData;
    private OnItemClickListener listener;

    public ImageActionDialog(Context context) {
        super(context);
        // Done in the constructor because a window feature has to be requested before showDialog
        // sets the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setShowSave(boolean showSave) {
        this.showSave = showSave;
    }

    public void setShareData(Object shareData) {
        this.shareData = shareData;
    }

    public Object getShareData() {
        return shareData;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Builds the menu from the current options and shows it. */
    public void showDialog() {
        Context context = getContext();
        // A new layout on each call, so showing again does not stack rows from an earlier call.
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        if (showShare) {
            menu.addView(option(context.getString(R.string.image_action_share), POSITION_SHARE));
        }
        if (showSave) {
            menu.addView(option(context.getString(R.string.image_action_save), POSITION_SAVE));
        }
        // The -1 never reaches the listener: the next line replaces the click handler that option
        // set.
        TextView cancel = option(context.getString(R.string.cancel), -1);
        cancel.setOnClickListener(v -> dismiss());
        menu.addView(cancel);
        setContentView(menu);
        Window window = getWindow();
        if (window != null) {
            // A clear window background drops the dialog's default frame, so the white menu spans
            // the full width at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView option(String text, final int position) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14 dp in pixels, truncated: at density 2.625 this is 36.75, so 36.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener((View v) -> {
            // The listener is read at tap time, so one set after showDialog still gets the pick.
            if (listener != null) {
                listener.onItemClick(this, position);
            }
        });
        return view;
    }
}
