package app.decoration;

import android.content.Context;

import decoration.HorizontalSpacingDecoration;

/**
 * The spacing of a horizontal row of cards, under the name the radio and TV lists use.
 */
public class HorizontalItemDecoration extends HorizontalSpacingDecoration {

    public HorizontalItemDecoration(Context context) {
        super(context);
    }
}
