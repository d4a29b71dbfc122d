/*
 * Gives leveled logging entry points that all forward to log, which emits nothing, plus a Tagged
 * helper that prefixes messages with a fixed tag. splitMessages turns each non-null argument into
 * text and breaks any text longer than 2048 characters into consecutive chunks of at most that
 * length.
 */
package app.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Logger {

    public static final String LOG_TAG = "XHMM-LOG";

    public static final int MAX_LENGTH = 2 * 1024;

    public static void error(Object... message) {
        log(Log.ERROR, message);
    }

    public static void warn(Object... message) {
        log(Log.WARN, message);
    }

    public static void info(Object... message) {
        log(Log.INFO, message);
    }

    public static void debug(Object... message) {
        log(Log.DEBUG, message);
    }

    public static void log(int level, Object... messages) {
        // Output is disabled in this build.
    }

    /** A logger for one part of the app, whose messages go out under its tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * The tag goes in as the first message argument, followed by the message, at debug level.
         */
        public void log(Object message) {
            debug(tag, message);
        }
    }

    /**
     * Returns null for a null or empty argument array and skips null elements. Example: a
     * 5000-character text becomes chunks [0, 2048), [2048, 4096) and [4096, 5000).
     */
    public static List<Object> splitMessages(Object... messages) {
        if (messages == null || messages.length <= 0) {
            return null;
        }
        List<Object> msgList = new ArrayList<>();
        for (Object message : messages) {
            if (message == null) continue;
            String text = message.toString();
            long len = text.length();
            if (len <= MAX_LENGTH) {
                msgList.add(text);
            } else {
                for (int i = 0; i < len; i += MAX_LENGTH) {
                    if (len <= i + MAX_LENGTH) {
                        msgList.add(text.substring(i));
                    } else {
                        msgList.add(text.substring(i, i + MAX_LENGTH));
                    }
                }
            }
        }
        return msgList;
    }

}
