package app.web

/**
 * Tells the app's protocol links apart from web addresses. A protocol link names one of the
 * app's own H5 packages instead of a host (the live room or robot package, as in
 * "MediaConvergence...-LIVE#/room?id=3"): the web page shows it full screen, without the share
 * button or progress bar.
 */
class InnerLinkDetector {

    companion object {

        /** The name every H5 package of the app starts with. */
        private const val PACKAGE_PREFIX = "MediaConvergence"

        fun isProtocolLink(url: String?): Boolean {
            return url != null && url.startsWith(PACKAGE_PREFIX)
        }
    }
}
