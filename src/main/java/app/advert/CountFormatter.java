package app.advert;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

public class CountFormatter {

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern TELEPHONE = Pattern.compile("0\\d{2,3}-?\\d{7,8}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]|\\d{15}");
    private static final Pattern MASKED_OR_PLAIN_PHONE = Pattern.compile("[\\d*+ -]+");

    public static String formatCount(long count) {
        if (count >= 1000) {
            float fCount = count * 1.f / 1000;
            return String.format("%.1f", fCount) + "k";
        } else if (count > 0) {
            return String.valueOf(count);
        } else {
            return "";
        }
    }

    /** A count as the lists show it (see formatCount). */
    public static String format(long count) {
        return formatCount(count);
    }

    public static String format(int count) {
        return formatCount(count);
    }

    /** A count held as text is shortened like a number; other text shows as it is. */
    public static String format(String value) {
        if (value == null) {
            return "";
        }
        try {
            return formatCount(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** A description on one line: trimmed, with runs of blanks and line breaks made one space. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    public static String formatContent(String text) {
        return formatText(text);
    }

    public static String formatDescription(String text) {
        return formatText(text);
    }

    /** The trimmed text of an input. */
    public static String getInputText(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString().trim();
    }

    public static String getText(TextView view) {
        return getInputText(view);
    }

    public static String getTrimmedText(TextView view) {
        return getInputText(view);
    }

    public static String textOf(TextView view) {
        return getInputText(view);
    }

    /** The text with every occurrence of the keyword (any letter case) in the colour. */
    public static SpannableString highlightKeyword(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
            span.setSpan(new ForegroundColorSpan(color), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim());
    }

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    /**
     * Whether a stored phone is readable as it is: digits, or digits masked with stars. A phone
     * stored any other way is Base64 and has to be decoded first.
     */
    public static boolean isEncrypted(String phone) {
        return phone != null && MASKED_OR_PLAIN_PHONE.matcher(phone).matches();
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(CharSequence text) {
        return text != null && PHONE.matcher(text.toString().trim()).matches();
    }

    public static boolean isPhoneNumber(CharSequence text) {
        return isPhone(text);
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text.toString().trim()).matches();
    }

    /** An identity card number: 18 characters (the last may be X) or the old 15 digits. */
    public static boolean isIdCard(CharSequence text) {
        return text != null && ID_CARD.matcher(text.toString().trim()).matches();
    }

    public static boolean isValidIdCard(CharSequence text) {
        return isIdCard(text);
    }

    /** Type "1" asks for a landline (area code, then 7 or 8 digits), any other a mobile number. */
    public static boolean isValidTelephone(String type, CharSequence text) {
        if ("1".equals(type)) {
            return text != null && TELEPHONE.matcher(text.toString().trim()).matches();
        }
        return isPhone(text);
    }

    public static boolean isValidNumber(String type, CharSequence text) {
        return isValidTelephone(type, text);
    }
}
