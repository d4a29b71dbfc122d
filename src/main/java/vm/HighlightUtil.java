package vm;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a search keyword in a result line.
 */
public final class HighlightUtil {

    private HighlightUtil() {
    }

    /**
     * @return the text with each occurrence of keyword (ignoring case) in color; the plain text
     * when either is empty
     */
    public static CharSequence highlight(int color, String text, String keyword) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableString result = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return result;
        }
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int from = lowerText.indexOf(lowerKey);
        while (from >= 0) {
            result.setSpan(new ForegroundColorSpan(color), from, from + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = lowerText.indexOf(lowerKey, from + lowerKey.length());
        }
        return result;
    }
}
