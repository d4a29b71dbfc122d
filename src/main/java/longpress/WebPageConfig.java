package longpress;

/**
 * What a web page screen allows on a long press of a picture (the menu at all, saving, sharing,
 * and what a share sends), and who opens the links it meets.
 */
public class WebPageConfig {

    /** Opens a link found on the page. */
    public interface UrlHandler {
        void handle(String url);
    }

    /** The long-press menu's options. */
    public static class LongPressOptions {
        private final boolean longPressEnabled;
        private final boolean saveEnabled;
        private final boolean shareEnabled;
        private final Object shareData;

        LongPressOptions(boolean longPressEnabled, boolean saveEnabled, boolean shareEnabled, Object shareData) {
            this.longPressEnabled = longPressEnabled;
            this.saveEnabled = saveEnabled;
            this.shareEnabled = shareEnabled;
            this.shareData = shareData;
        }

        public boolean isLongPressEnabled() {
            return longPressEnabled;
        }

        public boolean isSaveEnabled() {
            return saveEnabled;
        }

        public boolean isShareEnabled() {
            return shareEnabled;
        }

        /** What a share of the picture sends, or null for the picture alone. */
        public Object getShareData() {
            return shareData;
        }
    }

    private final LongPressOptions longPressOptions;
    private final UrlHandler urlHandler;

    private WebPageConfig(Builder builder) {
        longPressOptions = new LongPressOptions(builder.longPress, builder.saveImage, builder.shareImage, builder.shareData);
        urlHandler = builder.urlHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LongPressOptions getLongPressOptions() {
        return longPressOptions;
    }

    public UrlHandler getUrlHandler() {
        return urlHandler;
    }

    /** Collects the options; all are off unless enabled. */
    public static class Builder {
        private boolean longPress;
        private boolean saveImage;
        private boolean shareImage;
        private Object shareData;
        private UrlHandler urlHandler;

        public Builder enableLongPress(boolean enable) {
            longPress = enable;
            return this;
        }

        public Builder enableSaveImage(boolean enable) {
            saveImage = enable;
            return this;
        }

        public Builder enableShareImage(boolean enable) {
            shareImage = enable;
            return this;
        }

        public Builder setShareData(Object data) {
            shareData = data;
            return this;
        }

        public Builder setUrlHandler(UrlHandler handler) {
            urlHandler = handler;
            return this;
        }

        public WebPageConfig build() {
            return new WebPageConfig(this);
        }
    }
}
