package app.advert;

public class CountFormatter {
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
}
