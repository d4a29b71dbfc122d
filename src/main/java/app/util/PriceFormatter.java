package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts: the wallet's server sends cents, the screens show yuan with two decimals.
 */
public class PriceFormatter {

    private PriceFormatter() {
    }

    /** Cents as text ("1234") to yuan ("12.34"); empty or unreadable text shows "0.00". */
    public static String format(String cents) {
        if (TextUtils.isEmpty(cents)) {
            return "0.00";
        }
        try {
            return new BigDecimal(cents.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static String centsToYuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan as typed ("12.3") to whole cents ("1230"); empty text is "0". */
    public static String yuanToCents(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "0";
        }
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
