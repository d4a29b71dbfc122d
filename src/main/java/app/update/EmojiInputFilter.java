/*
 * Blocks input whose whole text is one character from a fixed set of code points, replacing it
 * with an empty string. The static initializer builds the set once. filter logs each UTF-16 unit
 * of the incoming text in hex, then its length and byte count. A source longer than one set
 * member, such as a paste that contains one, passes through unchanged.
 */
package app.update;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.stetho.common.LogUtil;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter implements InputFilter {

    /**
     * Each code point is stored as a String; supplementary code points become two-char surrogate
     * pairs, so membership is tested on whole strings rather than on single chars.
     */
    public static Set<String> emojiStrings = new HashSet<>();

    /**
     * Inner, non-static class, so each instance needs an enclosing EmojiInputFilter.
     */
    public class CodeRange {
        public int start;
        public int end;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof CodeRange) {
                CodeRange range = (CodeRange) obj;
                if (range.start == this.start && range.end == this.end) {
                    return true;
                }
            }
            return super.equals(obj);
        }
    }

    public static Set<CodeRange> emojiRanges = new HashSet<>();

    /**
     * The set parameter is only checked for null; the string always goes into emojiStrings,
     * whichever set is passed.
     */
    public static void addCodePoint(Set<String> set, int codePoint) {
        if (set == null) {
            return;
        }

        int[] chars = new int[1];
        chars[0] = codePoint;

        // Encodes the code point as UTF-16: 0x1F601 gives a two-char string and 0xA9 a one-char
        // string. An invalid code point throws IllegalArgumentException.
        String newString = new String(chars, 0, 1);
        emojiStrings.add(newString);
    }

    public static void addCodePointRange(Set<String> set, int codePointStart, int codePointEnd) {
        if (set == null) {
            return;
        }
        // An inverted range adds nothing. Both ends are inclusive, so 0x231A to 0x231B adds two
        // strings.
        if (codePointStart > codePointEnd) {
            return;
        }
        for (int i = codePointStart; i <= codePointEnd; ++i) {
            int[] chars = new int[1];
            chars[0] = i;
            String newString = new String(chars, 0, 1);
            emojiStrings.add(newString);
        }
    }

    static {
        // Runs once at class load. Overlapping ranges, such as 0x1F600..0x1F636 and
        // 0x1F601..0x1F64F, add no duplicates because emojiStrings is a set.
        addCodePointRange(emojiStrings, 0x1F601, 0x1F64F);
        addCodePointRange(emojiStrings, 0x2702, 0x27B0);
        addCodePointRange(emojiStrings, 0x1F680, 0x1F6C0);

        addCodePoint(emojiStrings, 0x24C2);

        addCodePointRange(emojiStrings, 0x1F170, 0x1F251);

        addCodePointRange(emojiStrings, 0x1F600, 0x1F636);

        addCodePointRange(emojiStrings, 0x1F681, 0x1F6C5);

        addCodePointRange(emojiStrings, 0x1F30D, 0x1F567);

        addCodePoint(emojiStrings, 0x1F004);

        addCodePoint(emojiStrings, 0x1F0CF);

        addCodePointRange(emojiStrings, 0x1F300, 0x1F30D);

        addCodePointRange(emojiStrings, 0x1F5FB, 0x1F5FF);

        addCodePoint(emojiStrings, 0xA9);
        addCodePoint(emojiStrings, 0xAE);
        addCodePoint(emojiStrings, 0x203C);
        addCodePoint(emojiStrings, 0x2049);
        addCodePoint(emojiStrings, 0x20E3);
        addCodePoint(emojiStrings, 0x2122);
        addCodePoint(emojiStrings, 0x2139);
        addCodePointRange(emojiStrings, 0x2194, 0x2199);
        addCodePointRange(emojiStrings, 0x21A9, 0x21AA);
        addCodePointRange(emojiStrings, 0x231A, 0x231B);
        addCodePointRange(emojiStrings, 0x23E9, 0x23EC);
        addCodePoint(emojiStrings, 0x23F0);
        addCodePoint(emojiStrings, 0x23F3);
        addCodePointRange(emojiStrings, 0x25AA, 0x25AB);
        addCodePointRange(emojiStrings, 0x25FB, 0x25FE);
        addCodePointRange(emojiStrings, 0x2600, 0x26FE);
        addCodePointRange(emojiStrings, 0x2934, 0x2935);
        addCodePointRange(emojiStrings, 0x2B05, 0x2B07);
        addCodePointRange(emojiStrings, 0x2B1B, 0x2B1C);
        addCodePoint(emojiStrings, 0x2B50);
        addCodePoint(emojiStrings, 0x2B55);
        addCodePoint(emojiStrings, 0x3030);
        addCodePoint(emojiStrings, 0x303D);
        addCodePoint(emojiStrings, 0x3297);
        addCodePoint(emojiStrings, 0x3299);
    }


    /**
     * Checks the whole source, not only start..end; returning "" drops the insertion, while
     * returning source keeps it.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String s0;
        String s1;

        for (int i = 0; i < source.length(); i++) {
            // Runs on every edit and logs surrogate halves as separate units.
            s0 = Integer.toHexString(source.charAt(i));
            LogUtil.e(s0);
        }
        // getBytes uses the platform default charset, so the byte count depends on it.
        s1 = source.toString() + " length： " + source.toString().length() + " ；bytes length： " + source.toString().getBytes().length;
        LogUtil.e(s1);

        // Example: typing the single character 0x2B50 gives a length-1 source that matches the
        // set, so "" is returned and nothing is inserted.
        return emojiStrings.contains(source.toString()) ? "" : source;
    }
}
