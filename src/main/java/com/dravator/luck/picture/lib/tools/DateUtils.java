package com.dravator.luck.picture.lib.tools;

import java.util.Locale;

/**
 * Time labels of the app's picture picker: the duration shown on a picked video or audio tile.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Milliseconds as "mm:ss", minutes growing past 59 rather than adding an hour field
     * (90,500 ms gives "01:30"). A negative duration counts as none.
     */
    public static String timeParse(long duration) {
        long seconds = Math.max(duration, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
