package decoration;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A divider that can also sit before the first item and after the last, so a short horizontal
 * row of dots or pages gets even gaps at both ends.
 */
public class RecycleListItemDivider extends DividerDecoration {

    public static class Builder {
        private final Context context;
        private final RecycleListItemDivider divider = new RecycleListItemDivider();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder sizeRes(int dimenRes) {
            divider.size = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder colorRes(int colorRes) {
            divider.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder showFirstDivider() {
            divider.showFirst = true;
            return this;
        }

        public Builder showLastDivider() {
            divider.showLast = true;
            return this;
        }

        public RecycleListItemDivider build() {
            return divider;
        }
    }
}
