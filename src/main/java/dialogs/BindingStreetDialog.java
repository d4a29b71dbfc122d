/*
 * Shows a full-screen, non-cancelable choice between binding a street and binding a department for
 * a given id. The constructor inflates the layout, highlights the option that matches the template
 * passed in, and wires the three text views. Either binding choice opens the same routed activity
 * for a result, passing the id, a title and the matching template, and then dismisses the dialog.
 * The host context must be an Activity, because both choices cast it before navigating.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.me.R;

import app.util.ResourceUtils;
import app.util2.ChannelNavigator;
import app.util2.StatusBarUtil;

import app.util.DensityUtils;

public class BindingStreetDialog extends Dialog {

    /**
     * Set only by the three-argument constructor, after the delegated constructor has finished;
     * the other constructor leaves it null, and the click handlers use the constructor parameter
     * instead.
     */
    public Context context;

    public BindingStreetDialog(@NonNull Context context, String template, String id) {
        this(context, R.style.user_default_dialog, template, id);
        this.context = context;
    }

    public BindingStreetDialog(@NonNull Context context, int themeResId, String template, String id) {
        super(context, themeResId);
        // Back press does not close the dialog, so it closes only through the cancel view or one
        // of the two choices.
        setCancelable(false);
        final Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_binding_street);
        StatusBarUtil.applyTransparentStatusBar(window);
        final View decorView = window.getDecorView();
        // Clearing the decor padding lets the full-size content reach the window edges.
        decorView.setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog fills the screen in both directions.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvStreet = window.findViewById(R.id.tv_street);
        TextView tvDept = window.findViewById(R.id.tv_dept);
        int themeColor = AppThemeInstance.getInstance().getThemeColorRes();
        // The template decides which choice is highlighted, with white text on a
        // theme-colored rounded background with 25dp corners. Any other template leaves both
        // choices plain.
        if (TextUtils.equals(template, "TCOM018")) {
            tvStreet.setTextColor(Color.WHITE);
            tvStreet.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor,
                    DensityUtils.dp2px(context, 25)));
        } else if (TextUtils.equals(template, "TCOM019")) {
            tvDept.setTextColor(Color.WHITE);
            tvDept.setBackground(ResourceUtils.createStrokedRoundDrawable(0, themeColor, themeColor,
                    DensityUtils.dp2px(context, 25)));
        }

        tvCancel.setOnClickListener(this::onCancel);
        // Each lambda captures the constructor's id and context, so later clicks use the values
        // given at creation.
        tvStreet.setOnClickListener(view -> openStreetBinding(id, context, view));
        tvDept.setOnClickListener(view -> openDeptBinding(id, context, view));
    }

    private void onCancel(View v) {
        dismiss();
    }

    private void openStreetBinding(String id, Context context, View v) {
        Bundle bundle =new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TEMPLATE", "TCOM018");
        bundle.putString("KEY_TITLE", context.getString(R.string.select_street));
        // Both choices use the same route and request code 1, and their bundles differ only in
        // template and title.
        ChannelNavigator.navigateForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle, 1);
        // The dialog is dismissed right after navigation starts, so it is already gone when the
        // opened screen returns.
        dismiss();
    }

    private void openDeptBinding(String id, Context context, View v) {
        Bundle bundle =new Bundle();
        bundle.putString("KEY_ID", id);
        bundle.putString("KEY_TITLE", context.getString(R.string.select_dept));
        bundle.putString("KEY_TEMPLATE", "TCOM019");
        ChannelNavigator.navigateForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle, 1);
        dismiss();
    }


    @Override
    public void show() {
        super.show();
    }
}
