package webclient;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * Base of the app's web view clients (X5). Screens extend it with their page, error and link
 * handling.
 */
public class BaseWebViewClient extends WebViewClient {
}
