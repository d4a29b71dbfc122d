package decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A thin coloured line between list rows, inset by a padding at both ends.
 */
public class LineDivider extends DividerDecoration {

    /** Height, padding and colour all given as resources. */
    public static class Builder {
        private final Context context;
        private final LineDivider divider = new LineDivider();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(int dimenRes) {
            divider.size = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setPadding(int dimenRes) {
            int px = context.getResources().getDimensionPixelSize(dimenRes);
            divider.marginStart = px;
            divider.marginEnd = px;
            return this;
        }

        public Builder setColorResource(int colorRes) {
            divider.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public LineDivider build() {
            return divider;
        }
    }
}
