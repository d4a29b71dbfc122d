package decoration;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * A drawable divider between the rows of a vertical list, inset by a padding in pixels at both
 * ends. Without a drawable it is a 1px light grey line.
 */
public class DividerItemDecoration2 extends DividerDecoration {

    public DividerItemDecoration2(Context context) {
        size = 1;
        color = Color.parseColor("#EEEEEE");
    }

    public DividerItemDecoration2(Context context, int drawableRes) {
        this(context, drawableRes, 0);
    }

    public DividerItemDecoration2(Context context, int drawableRes, int paddingPx) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        marginStart = paddingPx;
        marginEnd = paddingPx;
    }
}
