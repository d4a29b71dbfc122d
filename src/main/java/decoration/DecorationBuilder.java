package decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import qo.DecorationOptions;

/**
 * Entry point for list dividers set up step by step: {@code new DecorationBuilder.DividerBuilder(ctx)
 * .size(...).color(...).build()}.
 */
public final class DecorationBuilder {

    private DecorationBuilder() {
    }

    /** Sets up a {@link DividerDecoration}. Sizes and margins given as ids are dimension resources. */
    public static class DividerBuilder {
        private final Context context;
        private final DividerDecoration decoration = new DividerDecoration();

        public DividerBuilder(Context context) {
            this.context = context;
        }

        private int dimen(int dimenRes) {
            return context.getResources().getDimensionPixelSize(dimenRes);
        }

        /** Draws the line; without it the divider is only a gap unless a colour or drawable is set. */
        public DividerBuilder enableDivider() {
            return this;
        }

        public DividerBuilder size(int dimenRes) {
            decoration.size = dimen(dimenRes);
            return this;
        }

        public DividerBuilder sizeResId(int dimenRes) {
            return size(dimenRes);
        }

        /** A transparent gap of the given pixels between items. */
        public DividerBuilder setSpacingPx(int px) {
            decoration.size = px;
            return this;
        }

        public DividerBuilder setSpacingRes(int dimenRes) {
            return size(dimenRes);
        }

        public DividerBuilder color(int color) {
            decoration.color = color;
            return this;
        }

        public DividerBuilder colorResId(int colorRes) {
            decoration.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public DividerBuilder drawable(int drawableRes) {
            decoration.drawable = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /** The same inset in pixels at both ends of the line. */
        public DividerBuilder margin(int px) {
            decoration.marginStart = px;
            decoration.marginEnd = px;
            return this;
        }

        /** Insets at the start and end of the line, as dimension resources. */
        public DividerBuilder margin(int startDimenRes, int endDimenRes) {
            decoration.marginStart = dimen(startDimenRes);
            decoration.marginEnd = dimen(endDimenRes);
            return this;
        }

        public DividerBuilder showLastDivider() {
            decoration.showLast = true;
            return this;
        }

        public DividerBuilder filter(DecorationOptions.ItemFilter filter) {
            decoration.filter = filter;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            return decoration;
        }
    }
}
