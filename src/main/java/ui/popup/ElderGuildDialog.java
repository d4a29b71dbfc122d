/*
 * Shows a full-screen, non-cancelable image prompt with a close icon. Tapping the image dismisses
 * the dialog and routes through ARouter to /main/ElderEditionMainActivity with a fade-out exit
 * animation; the close icon only dismisses. Each show() stores false under
 * KEY_SHOW_ELDER_GUILD_DIALOG through SpUtils.
 */
package ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

import app.advert.IconUtil;
import app.util.SpUtils;
import app.util2.StatusBarUtil;
import router.DefaultNavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class ElderGuildDialog extends Dialog {

    public Context context;

    public ElderGuildDialog(@NonNull Context context) {
        this(context, R.style.user_default_dialog);
        // Only this constructor assigns context; the two-argument constructor leaves it null, yet
        // show() passes it to SpUtils.
        this.context = context;
    }

    private void onElderClick(Context context, View v) {
        // Dismisses before building the route, so the dialog is already closed when navigation
        // starts.
        dismiss();
        ARouter.getInstance().build("/main/ElderEditionMainActivity")
                .withTransition(0, R.anim.fade_out)
                .navigation(context, new DefaultNavigationCallback(context));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public ElderGuildDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        Window window = this.getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        StatusBarUtil.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams reqParams = window.getAttributes();
        reqParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        reqParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(reqParams);
        ImageView elderIv = window.findViewById(R.id.iv_img);
        // The image comes from IconUtil by file name rather than from a URL, although the layout
        // is the same one BindingStreetGuildDialog uses.
        IconUtil.setIconResource(elderIv, "icon_sj_older_version.png");
        elderIv.setOnClickListener(v -> onElderClick(context, v));
        ImageView closeIv = window.findViewById(R.id.ivClose);
        closeIv.setOnClickListener(v -> onCloseClick(v));
    }

    @Override
    public void show() {
        super.show();
        SpUtils.putBoolean(context, "KEY_SHOW_ELDER_GUILD_DIALOG", false);
    }
}
