package speech;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import dialog.PopupDialog;

/**
 * The voice input dialog of the search and robot screens: on {@link #show()} it asks its
 * {@link SpeechDialogProvider} for the popup (recognizer and settings), listens once, and hands
 * recognized text to the result listener. A session that hears nothing ends without a result;
 * the dialog then closes itself unless the popup says otherwise.
 */
public class SpeechDialog extends Dialog {

    /** Receives recognized text. */
    public interface OnResultListener {
        void onResult(String text);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechDialogProvider provider;
    private OnResultListener resultListener;
    private PopupDialog<?> popup;
    private PopupDialog<?> listening;

    public SpeechDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(activity);
        content.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setOnResultListener(OnResultListener listener) {
        resultListener = listener;
    }

    /** The hot-search screen's name for {@link #setOnResultListener}. */
    public void setKeywordListener(OnResultListener listener) {
        setOnResultListener(listener);
    }

    public void setRecognizerProvider(SpeechDialogProvider provider) {
        this.provider = provider;
    }

    public void setProvider(SpeechDialogProvider provider) {
        setRecognizerProvider(provider);
    }

    public SpeechDialogProvider getProvider() {
        return provider;
    }

    /** The popup of the current session, or null before the first show. */
    public PopupDialog<?> getPopup() {
        return popup;
    }

    @Override
    public void show() {
        popup = provider == null ? null : provider.createDialog(activity);
        if (popup != null) {
            setCancelable(popup.isCancelable());
            setCanceledOnTouchOutside(popup.isCanceledOnTouchOutside());
            if (getWindow() != null && !popup.isDimEnabled()) {
                getWindow().setDimAmount(0f);
            }
        }
        super.show();
        if (popup != null && popup.isAutoStart()) {
            final PopupDialog<?> session = popup;
            handler.postDelayed(() -> {
                listening = session;
                session.listen(text -> {
                    if (listening == session) {
                        onSessionEnd(text);
                    }
                });
            }, session.getDelay());
        }
    }

    private void onSessionEnd(String text) {
        PopupDialog<?> session = popup;
        // Text goes to the screen and closes the dialog; an empty session closes it only when
        // the popup dismisses itself.
        if (!TextUtils.isEmpty(text)) {
            dismiss();
            if (resultListener != null) {
                resultListener.onResult(text);
            }
        } else if (session == null || session.isAutoDismiss()) {
            dismiss();
        }
    }

    /**
     * Cancels a listen not yet started, as when the screen goes to the background; a session
     * already listening still ends as usual.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Closes the dialog and lets go of the popup and provider when the screen is destroyed; a
     * session still listening then brings no result.
     */
    public void release() {
        stop();
        listening = null;
        dismiss();
        popup = null;
        provider = null;
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (isShowing()) {
            super.dismiss();
        }
    }
}
