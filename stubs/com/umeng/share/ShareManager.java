// Stand-in for com.umeng.share.ShareManager (Umeng share board, not served).
package com.umeng.share;

import android.app.Activity;

import com.umeng.share.sharePerform.IShareListener;

/**
 * A share board over the share SDK. No platform client exists here, so performShare() reports
 * start then cancel.
 */
public class ShareManager {

    private final Builder builder;

    private ShareManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * Only the listener is read here: the activity, share data and board settings the builder
     * holds are never used and no board opens, whereas the share board this imitates shows its
     * platforms for that data.
     */
    public void performShare() {
        if (builder.listener != null) {
            builder.listener.d(null);
            builder.listener.a(null);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String content;
        private String imageUrl;
        private String url;
        private boolean shareBoard;
        private boolean installCheck;
        private boolean h5Action;
        private int boardMode;
        private int rowCount;
        private int maxColumn;
        private IShareListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder shareData(String title, String content, String imageUrl, String url) {
            this.title = title;
            this.content = content;
            this.imageUrl = imageUrl;
            this.url = url;
            return this;
        }

        public Builder withShareBoard(boolean show) {
            shareBoard = show;
            return this;
        }

        public Builder withInstallCheck(boolean check) {
            installCheck = check;
            return this;
        }

        public Builder supportH5Action(boolean support) {
            h5Action = support;
            return this;
        }

        public Builder shareBoardMode(int mode) {
            boardMode = mode;
            return this;
        }

        public Builder rowCount(int count) {
            rowCount = count;
            return this;
        }

        public Builder maxColumn(int count) {
            maxColumn = count;
            return this;
        }

        public Builder shareListener(IShareListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareManager build() {
            return new ShareManager(this);
        }
    }
}
