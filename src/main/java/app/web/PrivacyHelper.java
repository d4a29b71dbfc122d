package app.web;

import android.content.Context;

import com.dravator.basic.dao.model.response.main.AppMicroData;

import java.util.List;

import app.util.Logger;

/**
 * Web helpers that the splash sets up while the privacy notice is shown, before the user has
 * agreed to anything.
 */
public final class PrivacyHelper {

    private PrivacyHelper() {
    }

    /**
     * Finds the links that the app's own H5 packages answer (its protocol links), so that routers
     * open them in the in-app web page and the page hides its progress bar for them. The packages
     * are the site's micro apps. No package engine can be had here: setting up and
     * preloading only log, and links are told apart by their name alone.
     */
    public static final class InnerLinkDetector {

        private InnerLinkDetector() {
        }

        public static void setup(Context context) {
            Logger.debug("InnerLinkDetector: no H5 package engine to set up");
        }

        public static boolean isInnerLink(String url) {
            return app.web.InnerLinkDetector.Companion.isProtocolLink(url);
        }

        /**
         * Called once the main screen has the site information.
         */
        public static void preload(Context context, List<AppMicroData> microApps) {
            if (microApps == null || microApps.isEmpty()) {
                return;
            }
            Logger.debug("InnerLinkDetector: " + microApps.size() + " micro apps, no engine to preload them");
        }
    }
}
