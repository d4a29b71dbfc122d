package app.util;

/**
 * Cleans a news title for the reading history: line breaks and runs of spaces become one space.
 */
public class TitleUtils {

    private TitleUtils() {
    }

    public static String normalizeTitle(String title) {
        if (title == null) {
            return "";
        }
        return title.replaceAll("[\\s\\u3000]+", " ").trim();
    }
}
