/*
 * Turns custom mysize tags met while Html.fromHtml parses markup into AbsoluteSizeSpan ranges. An
 * opening tag pushes the current text length and its font-size attribute onto two parallel stacks.
 * The matching closing tag pops both and spans the text written in between. Attributes are read
 * out of the XML reader by reflection into a shared map, which each opening tag clears.
 */
package app.util2;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.HashMap;

import org.xml.sax.XMLReader;

import app.util.AppUtils;
import app.util.DensityUtils2;

public class HtmlSizeTagHandler implements Html.TagHandler {

    public int startIndex = 0;
    public int endIndex = 0;
    public final HashMap<String, String> attributes = new HashMap<String, String>();
    private final ArrayDeque<Integer> startStack = new ArrayDeque<Integer>();
    private final ArrayDeque<String> sizeStack = new ArrayDeque<String>();

    /**
     * Rounds dp to pixels by adding 0.5 before truncating: 14 dp at density 2.75 gives 38.5 + 0.5
     * = 39 px. handleTag does not use it; it goes through DensityUtils2.toPixels instead.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * AppUtils.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void collectAttributes(final XMLReader xmlReader) {
        try {
            // Reads the reader's private attribute storage by reflection. It holds five strings
            // per attribute: index 1 is the local name, index 4 the value. Any failure leaves the
            // map as it was.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            for (int i = 0; i < len; i++)
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output, final XMLReader xmlReader) {
        // Tag names are compared lowercased, so MySize and MYSIZE match too, and every other tag
        // is ignored.
        if (tag.toLowerCase().equals("mysize")) {

            // retrieve attribute values
            if (opening) attributes.clear();
            // This also runs on closing tags, where the map is not cleared, so it still holds the
            // opening tag's entries.
            collectAttributes(xmlReader);

            if (opening) {
                // opening tag
                startIndex = output.length();
                // The parallel stacks keep nested tags paired. With 20px around ab and a nested
                // 12px around c, the inner close pops start 2 with 12px, and the outer close pops
                // start 0 with 20px.
                startStack.push(startIndex);
                String openSize = attributes.get("font-size");
                // A missing attribute is stored as an empty string, because ArrayDeque rejects
                // null elements.
                sizeStack.push(openSize == null ? "" : openSize);
            } else {
                // closing tag
                endIndex = output.length();

                // retrieve extra data and set the span start from here
                String strSize = attributes.get("font-size");
                // With nothing on the stack, the size falls back to the map and the start to the
                // last recorded startIndex.
                if (!startStack.isEmpty()) {
                    startIndex = startStack.pop();
                    strSize = sizeStack.pop();
                }
                if (!TextUtils.isEmpty(strSize)) {
                    // Keeps only what comes before px, so 14px becomes 14.
                    strSize = strSize.split("px")[0];
                }
                // An empty, null or non-numeric size throws NumberFormatException, which is only
                // printed; no span is added then.
                try {
                    int size = Integer.parseInt(strSize);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils2.toPixels(size));
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
                    // span.
                    output.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
