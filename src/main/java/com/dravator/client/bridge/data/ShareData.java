package com.dravator.client.bridge.data;

/**
 * What a web page asks the app to share through the bridge's "share" action: the title, the
 * text under it, the link and the picture shown with it.
 */
public class ShareData {

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
