// Stand-in for com.igexin.sdk.message.GTNotificationMessage (Getui push SDK, not served).
package com.igexin.sdk.message;

/**
 * A notification push: title and text.
 */
public class GTNotificationMessage extends GTPushMessage {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
