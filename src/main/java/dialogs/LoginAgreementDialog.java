/*
 * Presents a full-width, non-cancelable agreement prompt whose label has two tappable titles. The
 * constructor binds the label and the two buttons. A caller then invokes showAgreement with a
 * content type and a callback: the type picks one of three fixed texts, spans cover the two
 * titles, and the dialog is shown. Tapping a title reaches openWebPage through the span
 * subclasses, while confirming reports an empty string to the callback before dismissing.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.me.R;

import callbacks.StringCallback;

import app.util2.StatusBarUtil;

public class LoginAgreementDialog extends Dialog {

    public int agreementType;
    /**
     * The span offsets in showAgreement are tied to the exact characters of these three texts, so
     * editing any text means recounting its offsets.
     */
    public static String fullAgreementText = "登录即同意中国移动认证服务条款和用户服务协议并使用本机号码登录";
    public static String termsAgreementText = "登录即代表同意《用户条款》和《隐私协议》";
    public static String readAgreementText = "已经详细阅读并同意《用户协议》和《隐私协议》";
    public TextView labelView;

    public LoginAgreementDialog(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public LoginAgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        final Window window = getWindow();
        window.setContentView(R.layout.dialog_login_agreement);
        StatusBarUtil.applyTransparentStatusBar(window);
        window.setWindowAnimations(R.style.dialog_window_anim);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        bindViews();
        bindButtons();
    }

    public void bindViews() {
        labelView = findViewById(R.id.tv_label);
    }

    public void bindButtons() {
        findViewById(R.id.tv_no).setOnClickListener(this::onNoClick);
        findViewById(R.id.tv_yes).setOnClickListener(this::onYesClick);

    }

    private void onNoClick(View v) {
        dismiss();
    }

    public StringCallback agreementListener;
    private void onYesClick(View v) {
        // Without a callback, confirming still closes the dialog.
        if (agreementListener != null) {
            agreementListener.onResult("");
            dismiss();
        }
        dismiss();
    }

    /**
     * Must be called on a constructed dialog, since labelView is bound in the constructor. Types
     * other than 1, 2 or 3 fall back to the first text but get no clickable spans.
     */
    public void showAgreement(int contentType, StringCallback listener) {
        this.agreementListener = listener;
        this.agreementType = contentType;
        final String string = agreementType == 1 ? fullAgreementText : agreementType == 2 ? termsAgreementText :
                agreementType == 3 ? readAgreementText : fullAgreementText;
        labelView.setText(string);
        SpannableString spannableString = new SpannableString(string);
        ClickableSpan agreementSpan = new UserAgreementSpan(this);
        ClickableSpan privacySpan = new PrivacySpan(this);
        // Character ranges of the two agreement titles in each label text
        if (contentType == 1) {
            // For type 2 the text has 《 at index 7 and 》 at 12, so the end-exclusive range 7–13
            // covers the whole first bracketed title, and 14–20 covers the second one, ending at
            // the text's last index, 19.
            spannableString.setSpan(agreementSpan, 5, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (contentType == 2) {
            spannableString.setSpan(agreementSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (contentType == 3) {
            spannableString.setSpan(agreementSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(privacySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        labelView.setText(spannableString);
        // Without a link movement method the TextView would not route taps to the clickable spans.
        labelView.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    /**
     * A non-static inner class, so subclasses need an enclosing dialog instance; it draws links in
     * the app theme color without underline and ignores clicks unless a subclass overrides
     * onClick.
     */
    public class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(AppThemeInstance.getInstance().getThemeColorRes());
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View view) {}
    }

    /**
     * Routes to /main/url with the given url, asks that screen to take its title from the page,
     * and navigates from the dialog's context with the open animations.
     */
    public final void openWebPage(String url) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, url))
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(getContext());
    }
}
