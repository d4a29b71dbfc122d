/*
 * A clickable span for the user agreement title in the login agreement label, which opens the
 * agreement page through the dialog.
 */
package dialogs;

import android.view.View;

import androidx.annotation.NonNull;

import app.util2.WebViewHelper;

public class UserAgreementSpan extends LoginAgreementDialog.LinkSpan {

    private final LoginAgreementDialog dialog;

    public UserAgreementSpan(LoginAgreementDialog dialog) {
        // The qualified super call supplies the enclosing dialog that the inner LinkSpan class
        // requires.
        dialog.super();
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        WebViewHelper.checkAvailable("https://cdn.newsportal.example/html/agreement.html", (it) -> {
            String url = it ? "https://cdn.newsportal.example/html/agreement.html"
                    : "https://www.newsplatform.example/html/agreement.html?siteId=YOUR_SITE_ID";
            dialog.openWebPage(url);
        });
    }
}
