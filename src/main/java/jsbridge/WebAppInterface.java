package jsbridge;

import android.content.Context;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.tencent.smtt.sdk.WebView;

/**
 * The web page screen's own link to its page: it stops the page's sound and video when the
 * screen goes to the background, and lets go of the page when the screen closes.
 */
public class WebAppInterface {

    /** Pauses every audio and video element of the page. */
    static final String PAUSE_MEDIA =
            "(function(){var m=document.querySelectorAll('audio,video');"
                    + "for(var i=0;i<m.length;i++){m[i].pause();}})()";

    private Context context;
    private WebView webView;
    /** The news item the page shows, and the site it belongs to, as the detail screen sets them. */
    private NewsItemBean newsItem;
    private String siteId;

    public WebAppInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setNewsItem(NewsItemBean newsItem) {
        this.newsItem = newsItem;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void pause() {
        if (webView != null) {
            webView.evaluateJavascript(PAUSE_MEDIA, null);
        }
    }

    public void release() {
        webView = null;
        context = null;
    }
}
