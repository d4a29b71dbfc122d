package com.dravator.basic.main.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The privacy consent popup that the splash screen shows on the first launch of a version. It
 * does not close by itself: the splash decides what "agree", "exit" and "basic functions only" do
 * through {@link PrivacyPopListener}.
 */
public class PrivacyPop extends BasePopupWindow {

    private PrivacyPopListener privacyPopListener;

    /**
     * Sizes the content to the given width and height in pixels.
     */
    public PrivacyPop(Context context, int width, int height) {
        super(context);
        View content = getContentView();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        params.width = width;
        params.height = height;
        content.setLayoutParams(params);
        findViewById(R.id.tv_privacy_exit).setOnClickListener(v -> {
            if (privacyPopListener != null) {
                privacyPopListener.onExit();
            }
        });
        findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
            if (privacyPopListener != null) {
                privacyPopListener.onAgree();
            }
        });
        findViewById(R.id.tv_privacy_basic).setOnClickListener(v -> {
            if (privacyPopListener != null) {
                privacyPopListener.onBasic();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_privacy);
    }

    public void setPrivacyPopListener(PrivacyPopListener privacyPopListener) {
        this.privacyPopListener = privacyPopListener;
    }

    /**
     * Shows the popup unless the activity is already going away.
     */
    public void showPopup(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showPopupWindow();
    }

    public void dismissPopup(Activity activity) {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * What the user chose in the popup.
     */
    public interface PrivacyPopListener {
        void onExit();

        void onAgree();

        /** Neither agrees nor leaves: the user goes on with the basic functions only. */
        void onBasic();
    }
}
