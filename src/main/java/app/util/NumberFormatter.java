/*
 * Formats counts for display, switching to thousands with a "k" suffix.
 */
package app.util;

import java.text.DecimalFormat;

public class NumberFormatter {

    public static String formatCountDecimal(int count) {
        String con = String.valueOf(count);
        // The threshold is strictly above 1000, so 1000 stays "1000"; 1234 gives "1.2k".
        if (count > 1000) {
            DecimalFormat df = new DecimalFormat("#.0");
            float c = (float) count / 1000;
            con = df.format(c) + "k";
        }
        return con;
    }

    public static String formatCountTruncated(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }

        int i = count / 1000;
        int j = count - i * 1000;
        // Truncates the hundreds digit: 1999 gives "1.9k", 1000 gives "1.0k".
        j = j / 100;
        return i + "." + j + "k";
    }
}
