/*
 * A clickable span for the privacy title in the login agreement label, which opens the privacy
 * statement through the dialog.
 */
package dialogs;

import android.view.View;

import androidx.annotation.NonNull;

import app.util2.WebViewHelper;

public class PrivacySpan extends LoginAgreementDialog.LinkSpan {

    private final LoginAgreementDialog dialog;

    public PrivacySpan(LoginAgreementDialog dialog) {
        dialog.super();
        this.dialog = dialog;
    }


    @Override
    public void onClick(@NonNull View widget) {
        // When the primary page is reported available it is opened; otherwise the fallback page on
        // the other site is used.
        WebViewHelper.checkAvailable("https://cdn.newsportal.example/html/privacyStatement.html", (it) -> {
            String privacyUrl = it ? "https://cdn.newsportal.example/html/privacyStatement.html"
                    : "https://www.newsplatform.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
            dialog.openWebPage(privacyUrl);
        });
    }
}
