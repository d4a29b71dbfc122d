/*
 * Shows a full-screen, non-cancelable promotional image loaded from a URL, with a close icon.
 * Tapping the image sends a user with an id to a profile-edit route; anyone else goes to a
 * phone-login route started for a result with LOGIN_REQUEST_CODE. The dialog is dismissed either
 * way. Each show() writes false under KEY_SHOW_BINDING_STREET_GUILD_DIALOG through PrefsHelper.
 */
package ui.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

import image.ImageLoader;

import prefs.PrefsHelper;

import app.user.UserSession;
import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

public class BindingStreetGuildDialog extends Dialog {

    /**
     * Request code sent with the login route; the result comes back to the activity that was cast
     * from the constructor's context.
     */
    public static final int LOGIN_REQUEST_CODE = 57;
    public Activity activity;

    public BindingStreetGuildDialog(@NonNull Activity activity, String iconUrl) {
        this(activity, R.style.user_default_dialog, iconUrl);
        // Only this constructor assigns activity, which show() passes to PrefsHelper; the
        // three-argument constructor leaves it null.
        this.activity = activity;
    }

    private void onGuildClick(Context context, View v) {
        if (UserSession.getInstance().hasUserId()) {
            ChannelNavigator.navigate("/me/ModifyInfoActivity");
        } else {
            // The cast requires the constructor's context to be an Activity; any other Context
            // throws ClassCastException here.
            ChannelNavigator.navigateForResult((Activity) context, "/me/loginByPhone", null, LOGIN_REQUEST_CODE);
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public BindingStreetGuildDialog(@NonNull Context context, int themeResId, String iconUrl) {
        super(context, themeResId);
        setCancelable(false);
        Window window = this.getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarUtil.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        // Zero decor padding plus MATCH_PARENT width and height lets the layout fill the whole
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams reqParams = window.getAttributes();
        reqParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        reqParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(reqParams);
        ImageView iconIv = window.findViewById(R.id.iv_img);
        ImageLoader.with(context).load(iconUrl).into(iconIv);
        iconIv.setOnClickListener(v -> onGuildClick(context, v));
        ImageView closeIv = window.findViewById(R.id.ivClose);
        closeIv.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void show() {
        super.show();
        PrefsHelper.putBoolean(activity, "KEY_SHOW_BINDING_STREET_GUILD_DIALOG", false);
    }
}
