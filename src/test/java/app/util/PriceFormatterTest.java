/*
 * Checks PriceFormatter's conversions between cents and yuan: "1234" cents becomes "12.34", an
 * empty string "0.00", 50 cents "0.50", and typed "12.3" yuan becomes "1230" cents.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PriceFormatterTest {

    @Test
    public void centsShowAsYuanAndTypedYuanBecomesCents() {
        assertEquals("12.34", PriceFormatter.format("1234"));
        assertEquals("0.00", PriceFormatter.format(""));
        assertEquals("0.50", PriceFormatter.centsToYuan(50));
        assertEquals("1230", PriceFormatter.yuanToCents("12.3"));
    }
}
